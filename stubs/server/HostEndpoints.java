package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app's server (/ws/mobile/v5/...): sign-in with its OTP step and the
 * operators list. Profiles, flags, OTP codes, notices and operators come from data/host.json;
 * users, passwords, tokens and balances from the shared accounts.
 */
class HostEndpoints {
    static final String BASE = "/ws/mobile/v5/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StandInServer server;
    private final JsonObject seed;
    private final Map<String, String> lastLogin = new HashMap<>();

    private HostEndpoints(StandInServer server) {
        this.server = server;
        this.seed = server.seed("host");
    }

    static void register(StandInServer s) {
        HostEndpoints host = new HostEndpoints(s);
        s.on(BASE + "login", host::login);
        s.on(BASE + "loginOTP", host::loginOtp);
        s.on(BASE + "operators", host::operators);
    }

    static JsonObject reply(String statuscode, String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", statuscode);
        reply.addProperty("status", status);
        return reply;
    }

    /** The user whose user name and password the request gives, or null. */
    private Accounts.User signedIn(StandInServer.Request request) {
        Accounts.User user = server.accounts.byUsername(request.param("uid"));
        return user != null && user.password.equals(request.param("pwd")) ? user : null;
    }

    /** Checks user name and password; answers the profile, or LOGINOTP for a user with OTP sign-in. */
    private Object login(StandInServer.Request request) {
        if (isBlank(request.param("uid")) || isBlank(request.param("pwd"))) {
            return reply("ERROR", "User name and password are required");
        }
        Accounts.User user = signedIn(request);
        if (user == null) {
            return reply("FAILED", "Invalid user name or password");
        }
        JsonObject reply = profile(user, user.otp ? "LOGINOTP" : "SUCCESS",
                user.otp ? "OTP sent to your registered mobile number" : "Login successful");
        if (!user.otp) {
            reply.addProperty("apiToken", user.apiToken);
            lastLogin.put(user.userId, LocalDateTime.now().format(TIME));
        }
        return reply;
    }

    /** The OTP step: user name, password and the OTP sent to the user's mobile give the API token. */
    private Object loginOtp(StandInServer.Request request) {
        Accounts.User user = signedIn(request);
        if (user == null) {
            return reply("FAILED", "Invalid user name or password");
        }
        JsonElement code = seed.getAsJsonObject("otpCodes").get(user.userId);
        if (code == null || !code.getAsString().equals(request.param("otp"))) {
            return reply("FAILED", "Invalid OTP");
        }
        lastLogin.put(user.userId, LocalDateTime.now().format(TIME));
        JsonObject reply = reply("SUCCESS", "Login successful");
        reply.addProperty("apiToken", user.apiToken);
        return reply;
    }

    private JsonObject profile(Accounts.User user, String statuscode, String status) {
        JsonObject reply = seed.getAsJsonObject("profile").deepCopy();
        JsonObject own = seed.getAsJsonObject("profiles").getAsJsonObject(user.userId);
        if (own != null) {
            own.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        }
        reply.addProperty("statuscode", statuscode);
        reply.addProperty("status", status);
        reply.addProperty("otpstatus", String.valueOf(user.otp));
        reply.addProperty("balance", user.balance.toPlainString());
        reply.addProperty("lastlogin", lastLogin.getOrDefault(user.userId, ""));
        reply.addProperty("lastactivity", LocalDateTime.now().format(TIME));
        reply.add("notices", seed.getAsJsonArray("notices"));
        reply.addProperty("lastrecharge", "null");
        reply.addProperty("totalsales", "0");
        reply.addProperty("remainingtarget", reply.get("saletarget").getAsString());
        for (String count : new String[] {"totalsuccess", "totalfailed", "totalpending", "totalrefund"}) {
            reply.addProperty(count, "0");
        }
        return reply;
    }

    /** Every operator of every service type, for a signed-in user. */
    private Object operators(StandInServer.Request request) {
        if (server.accounts.byToken(String.valueOf(request.param("apiToken"))) == null) {
            return reply("FAILED", "Invalid token");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("operators")) {
            JsonObject operator = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("operatorcode", operator.get("code").getAsString());
            item.addProperty("operatorname", operator.get("name").getAsString());
            item.addProperty("operatorlogo", "/images/operators/" + operator.get("code").getAsString() + ".png");
            item.addProperty("operatorinfo", operator.get("type").getAsString() + " " + operator.get("name").getAsString());
            item.addProperty("activestatus", String.valueOf(operator.get("active").getAsBoolean()));
            item.addProperty("servicetype", operator.get("type").getAsString());
            list.add(item);
        }
        return list;
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
