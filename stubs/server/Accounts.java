package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in server's users and their wallets, shared by every part: a recharge, a bus ticket,
 * a voucher or an AEPS withdrawal moves the same balance. Seeded from data/users.json.
 */
public class Accounts {

    public static class User {
        public String userId;
        public String username;
        public String password;
        public String apiToken;
        public String name;
        public String mobile;
        public boolean otp;
        public BigDecimal balance;
    }

    private final Map<String, User> users = new LinkedHashMap<>();

    Accounts(JsonObject seed) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            User user = new Gson().fromJson(element, User.class);
            users.put(user.userId, user);
        }
    }

    public User byUsername(String username) {
        for (User user : users.values()) {
            if (user.username.equalsIgnoreCase(String.valueOf(username))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user a token stands for: the API token the sign-in hands out, or the user's id, which the
     * app knows as the sign-in name.
     */
    public User byToken(String token) {
        for (User user : users.values()) {
            if (user.apiToken.equals(token) || user.userId.equals(token) || user.username.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** Takes the amount from the wallet; false, and nothing taken, when the balance is too low. */
    public boolean debit(User user, BigDecimal amount) {
        if (amount.signum() < 0 || user.balance.compareTo(amount) < 0) {
            return false;
        }
        user.balance = user.balance.subtract(amount);
        return true;
    }

    public void credit(User user, BigDecimal amount) {
        user.balance = user.balance.add(amount);
    }
}
