/*
 * Serves the host app's paths, most of them answering a statuscode and status object or a JSON
 * array. Users are found in the shared Accounts by the apiToken or uid parameter. Sign-in takes
 * two steps for OTP users: login withholds the API token until loginOtp matches the seeded code,
 * and logout clears that pass. Recharges, payment requests and complaints are kept in in-memory
 * lists. The profile, today's report and the statement are recomputed from the recharge list on
 * every call, and a recharge whose wallet debit is refused is still recorded as FAILED.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host app's server (/ws/mobile/v5/...): sign-in with its OTP step, the
 * operators and their number series, recharge and bill payment from the wallet, today's reports,
 * the statement, payment requests and complaints; the dashboard's banner images (data/banners).
 * Profiles, flags, OTP codes, notices, operators, payment modes, banks and payment requests come
 * from data/host.json; users, passwords, tokens and balances from the shared accounts.
 */
class HostEndpoints {
    static final String BASE = "/ws/mobile/v5/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One recharge or bill payment the server took, paid or refused. */
    static class Recharge {
        String reqid, userId, mn, operator, status, timestamp;
        BigDecimal amount, balance;
    }

    private final StandInServer server;
    private final JsonObject seed;
    private final Map<String, String> lastLogin = new HashMap<>();
    /** The OTP users who passed the OTP step and have not signed out since. */
    private final Set<String> otpPassed = new HashSet<>();
    /** Each user's balance when the server was seeded: the opening balance of today's report. */
    private final Map<String, BigDecimal> opening = new HashMap<>();
    private final List<Recharge> recharges = new ArrayList<>();
    private final List<JsonObject> paymentRequests = new ArrayList<>();
    private final Set<String> complaints = new HashSet<>();

    private HostEndpoints(StandInServer server) {
        this.server = server;
        this.seed = server.seed("host");
        for (String userId : seed.getAsJsonObject("profiles").keySet()) {
            opening.put(userId, server.accounts.byToken(userId).balance);
        }
        for (JsonElement element : seed.getAsJsonArray("paymentRequests")) {
            JsonObject request = element.getAsJsonObject();
            paymentRequests.add(paymentRequest(server.accounts.byToken(request.get("userId").getAsString()),
                    request.get("amt").getAsString(), request.get("paymentmodeid").getAsString(),
                    request.get("bankid").getAsString(), request.get("timestamp").getAsString(),
                    request.get("type").getAsString()));
        }
    }

    static void register(StandInServer s) {
        HostEndpoints host = new HostEndpoints(s);
        s.on(BASE + "login", host::login);
        s.on(BASE + "loginOTP", host::loginOtp);
        s.on(BASE + "operators", host::operators);
        s.on(BASE + "getoperator", host::getOperator);
        s.on(BASE + "recharge", host::recharge);
        s.on(BASE + "todaysreport", r -> host.todaysReport(r, false));
        s.on(BASE + "todaysreportdmr", r -> host.todaysReport(r, true));
        s.on(BASE + "mystatement", r -> host.statement(r, false));
        s.on(BASE + "mystatementnewdmr", r -> host.statement(r, true));
        s.on(BASE + "mypaymentrequests", host::myPaymentRequests);
        s.on(BASE + "paymentrequest", host::newPaymentRequest);
        s.on(BASE + "complaint", host::complaint);
        s.on(BASE + "getsliderimages", host::sliderImages);
        s.on("/banners/", host::bannerImage);
        s.on(BASE + "callme", host::callMe);
        s.on(BASE + "logout", host::logout);
    }

    static JsonObject reply(String statuscode, String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", statuscode);
        reply.addProperty("status", status);
        return reply;
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A positive amount, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Accounts.User byToken(StandInServer.Request request) {
        return server.accounts.byToken(String.valueOf(request.param("apiToken")));
    }

    /** The user whose user name and password the request gives, or null. */
    private Accounts.User signedIn(StandInServer.Request request) {
        Accounts.User user = server.accounts.byUsername(request.param("uid"));
        return user != null && user.password.equals(request.param("pwd")) ? user : null;
    }

    /**
     * Checks user name and password; answers the profile, or LOGINOTP for a user with OTP sign-in
     * who has not passed the OTP step since signing out.
     */
    private Object login(StandInServer.Request request) {
        if (isBlank(request.param("uid")) || isBlank(request.param("pwd"))) {
            return reply("ERROR", "User name and password are required");
        }
        Accounts.User user = signedIn(request);
        if (user == null) {
            return reply("FAILED", "Invalid user name or password");
        }
        boolean otp = user.otp && !otpPassed.contains(user.userId);
        JsonObject reply = profile(user, otp ? "LOGINOTP" : "SUCCESS",
                otp ? "OTP sent to your registered mobile number" : "Login successful");
        if (!otp) {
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
        otpPassed.add(user.userId);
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
        reply.addProperty("otpstatus", String.valueOf(statuscode.equals("LOGINOTP")));
        reply.addProperty("balance", user.balance.toPlainString());
        reply.addProperty("lastlogin", lastLogin.getOrDefault(user.userId, ""));
        reply.addProperty("lastactivity", LocalDateTime.now().format(TIME));
        reply.add("notices", seed.getAsJsonArray("notices"));
        BigDecimal sales = BigDecimal.ZERO;
        Map<String, Integer> counts = new HashMap<>();
        Recharge last = null;
        for (Recharge recharge : recharges) {
            if (recharge.userId.equals(user.userId)) {
                last = recharge;
                counts.merge(recharge.status, 1, Integer::sum);
                sales = recharge.status.equals("SUCCESS") ? sales.add(recharge.amount) : sales;
            }
        }
        if (last == null) {
            reply.addProperty("lastrecharge", "null");
        } else {
            JsonObject lastRecharge = new JsonObject();
            lastRecharge.addProperty("providername", operator(last.operator).get("name").getAsString());
            lastRecharge.addProperty("mn", last.mn);
            lastRecharge.addProperty("amt", last.amount.toPlainString());
            lastRecharge.addProperty("timestamp", last.timestamp);
            lastRecharge.addProperty("status", last.status);
            reply.add("lastrecharge", lastRecharge);
        }
        BigDecimal target = new BigDecimal(reply.get("saletarget").getAsString());
        reply.addProperty("totalsales", sales.toPlainString());
        reply.addProperty("remainingtarget", target.subtract(sales).max(BigDecimal.ZERO).toPlainString());
        reply.addProperty("totalsuccess", String.valueOf(counts.getOrDefault("SUCCESS", 0)));
        reply.addProperty("totalfailed", String.valueOf(counts.getOrDefault("FAILED", 0)));
        reply.addProperty("totalpending", "0");
        reply.addProperty("totalrefund", "0");
        return reply;
    }

    private JsonObject operator(String code) {
        for (JsonElement element : seed.getAsJsonArray("operators")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every operator of every service type, for a signed-in user. */
    private Object operators(StandInServer.Request request) {
        if (byToken(request) == null) {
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

    /** The operator whose number series the number starts with (longest series first); "" for none. */
    private Object getOperator(StandInServer.Request request) {
        if (byToken(request) == null) {
            return reply("FAILED", "Invalid token");
        }
        String type = "dth".equals(request.param("providertype")) ? "DTH" : "Prepaid";
        String number = String.valueOf(request.param("mn")).trim();
        String found = "";
        int longest = 0;
        for (JsonElement element : seed.getAsJsonArray("operators")) {
            JsonObject operator = element.getAsJsonObject();
            if (!operator.get("type").getAsString().equals(type) || !operator.has("series")) {
                continue;
            }
            for (JsonElement series : operator.getAsJsonArray("series")) {
                String prefix = series.getAsString();
                if (number.startsWith(prefix) && prefix.length() > longest) {
                    found = operator.get("code").getAsString();
                    longest = prefix.length();
                }
            }
        }
        JsonObject reply = reply("SUCCESS", found.isEmpty() ? "No operator serves this number" : "Operator found");
        reply.addProperty("opcode", found);
        return reply;
    }

    /** Pays a recharge or bill from the wallet: SUCCESS takes the amount, FAILED takes nothing. */
    private Object recharge(StandInServer.Request request) {
        Accounts.User user = byToken(request);
        String mn = String.valueOf(request.param("mn")).trim();
        JsonObject operator = operator(String.valueOf(request.param("op")));
        BigDecimal amount = amount(String.valueOf(request.param("amt")));
        String refused = user == null ? "Invalid token"
                : isBlank(request.param("mn")) ? "Invalid number"
                : operator == null || !operator.get("active").getAsBoolean() ? "Invalid operator"
                : amount == null ? "Invalid amount" : null;
        if (refused != null) {
            return rechargeReply("", "FAILED", refused, user == null ? BigDecimal.ZERO : user.balance, mn, "");
        }
        Recharge recharge = new Recharge();
        recharge.reqid = "RC" + (1001 + recharges.size());
        recharge.userId = user.userId;
        recharge.mn = mn;
        recharge.operator = operator.get("code").getAsString();
        recharge.amount = amount;
        recharge.status = server.accounts.debit(user, amount) ? "SUCCESS" : "FAILED";
        recharge.balance = user.balance;
        recharge.timestamp = LocalDateTime.now().format(TIME);
        recharges.add(recharge);
        boolean paid = recharge.status.equals("SUCCESS");
        return rechargeReply(recharge.reqid, recharge.status,
                paid ? operator.get("name").getAsString() + " recharge of ₹ " + amount.toPlainString() + " successful"
                        : "Insufficient balance",
                user.balance, mn, paid ? "OP" + recharge.reqid.substring(2) + mn.substring(Math.max(0, mn.length() - 4)) : "");
    }

    private static JsonObject rechargeReply(String reqid, String status, String remark, BigDecimal balance, String mn,
                                            String operatorRef) {
        JsonObject reply = new JsonObject();
        reply.addProperty("reqid", reqid);
        reply.addProperty("status", status);
        reply.addProperty("remark", remark);
        reply.addProperty("balance", balance.toPlainString());
        reply.addProperty("mn", mn);
        reply.addProperty("field1", operatorRef);
        reply.addProperty("ec", status.equals("SUCCESS") ? "0" : "1");
        return reply;
    }

    /**
     * Today's report of the main wallet (from the seeded opening balance and today's recharges)
     * or of the DMR wallet, which no stand-in transfer moves.
     */
    private Object todaysReport(StandInServer.Request request, boolean dmr) {
        Accounts.User user = byToken(request);
        if (user == null) {
            return reply("FAILED", "Invalid token");
        }
        BigDecimal open = dmr ? new BigDecimal(profile(user, "", "").get("dmrbalance").getAsString())
                : opening.getOrDefault(user.userId, user.balance);
        BigDecimal spent = BigDecimal.ZERO;
        for (Recharge recharge : recharges) {
            if (!dmr && recharge.userId.equals(user.userId) && recharge.status.equals("SUCCESS")
                    && recharge.timestamp.startsWith(LocalDate.now().toString())) {
                spent = spent.add(recharge.amount);
            }
        }
        BigDecimal closing = dmr ? open : user.balance;
        BigDecimal expected = open.subtract(spent);
        JsonObject report = new JsonObject();
        report.addProperty("user", user.username);
        report.addProperty("Rolename", profile(user, "", "").get("role").getAsString());
        report.addProperty("openingbal", open.toPlainString());
        for (String none : new String[] {"addbalance", "baltransfer", "addoldrefund", "commission", "surcharge"}) {
            report.addProperty(none, "0.00");
        }
        report.addProperty("totalrecharge", spent.toPlainString());
        report.addProperty("closingbalance", closing.toPlainString());
        report.addProperty("expectedclosing", expected.toPlainString());
        report.addProperty("diff", closing.subtract(expected).toPlainString());
        return report;
    }

    /** The user's recharges, newest first; the DMR statement holds no stand-in transfers. */
    private Object statement(StandInServer.Request request, boolean dmr) {
        Accounts.User user = byToken(request);
        if (user == null) {
            return reply("FAILED", "Invalid token");
        }
        JsonArray list = new JsonArray();
        for (int i = recharges.size() - 1; i >= 0 && !dmr; i--) {
            Recharge recharge = recharges.get(i);
            if (recharge.userId.equals(user.userId)) {
                JsonObject item = new JsonObject();
                item.addProperty("summary", operator(recharge.operator).get("name").getAsString() + " " + recharge.mn);
                item.addProperty("deduction", recharge.status.equals("SUCCESS") ? recharge.amount.toPlainString() : "0.00");
                item.addProperty("balance", recharge.balance.toPlainString());
                item.addProperty("status", recharge.status);
                item.addProperty("timestamp", recharge.timestamp);
                item.addProperty("isrefundrequest", String.valueOf(complaints.contains(recharge.reqid)));
                item.addProperty("isrefundprocessed", "false");
                item.addProperty("tranid", recharge.reqid);
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject paymentRequest(Accounts.User user, String amt, String modeId, String bankId, String timestamp,
                                      String type) {
        JsonObject bank = seed.getAsJsonObject("banks").getAsJsonObject(bankId);
        JsonObject item = new JsonObject();
        item.addProperty("prid", String.valueOf(501 + paymentRequests.size()));
        item.addProperty("userId", user.userId);
        item.addProperty("username", user.username);
        item.addProperty("name", user.name);
        item.addProperty("paymentmode", seed.getAsJsonObject("paymentModes").get(modeId).getAsString());
        item.addProperty("paymentmodeid", modeId);
        item.addProperty("timestamp", timestamp);
        item.addProperty("type", type);
        item.addProperty("amt", amt);
        item.addProperty("bankid", bankId);
        item.addProperty("bank", bank.get("name").getAsString());
        item.addProperty("accountnumber", bank.get("account").getAsString());
        return item;
    }

    /** The user's requests to have money added to the wallet. */
    private Object myPaymentRequests(StandInServer.Request request) {
        Accounts.User user = byToken(request);
        if (user == null) {
            return reply("FAILED", "Invalid token");
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : paymentRequests) {
            if (item.get("userId").getAsString().equals(user.userId)) {
                list.add(item);
            }
        }
        return list;
    }

    /** A new request to have money added: amount, payment mode and the bank it was paid into. */
    private Object newPaymentRequest(StandInServer.Request request) {
        Accounts.User user = byToken(request);
        String modeId = String.valueOf(request.param("paymentmodeid"));
        String bankId = String.valueOf(request.param("bankid"));
        BigDecimal amount = amount(String.valueOf(request.param("amt")));
        if (user == null || amount == null || !seed.getAsJsonObject("paymentModes").has(modeId)
                || !seed.getAsJsonObject("banks").has(bankId)) {
            return reply("FAILED", user == null ? "Invalid token" : amount == null ? "Invalid amount"
                    : "Choose a payment mode and a bank");
        }
        JsonObject item = paymentRequest(user, amount.toPlainString(), modeId, bankId,
                LocalDateTime.now().format(TIME), "Pending");
        paymentRequests.add(item);
        return reply("SUCCESS", "Payment request #" + item.get("prid").getAsString() + " submitted");
    }

    /** A complaint about one of the user's transactions. */
    private Object complaint(StandInServer.Request request) {
        Accounts.User user = byToken(request);
        String tranId = String.valueOf(request.param("tranid"));
        JsonObject reply = new JsonObject();
        Recharge found = null;
        for (Recharge recharge : recharges) {
            if (user != null && recharge.userId.equals(user.userId) && recharge.reqid.equals(tranId)) {
                found = recharge;
            }
        }
        reply.addProperty("status", found == null ? "No such transaction"
                : complaints.add(tranId) ? "Complaint registered for " + tranId
                : "A complaint for " + tranId + " is already registered");
        return reply;
    }

    /** The dashboard's banner images on this server, for a known user. */
    private Object sliderImages(StandInServer.Request request) {
        if (server.accounts.byToken(String.valueOf(request.param("uid"))) == null) {
            return reply("FAILED", "Unknown user");
        }
        JsonArray images = new JsonArray();
        for (JsonElement path : seed.getAsJsonArray("banners")) {
            images.add("http://" + request.header("host") + path.getAsString());
        }
        JsonObject reply = reply("SUCCESS", "Banners");
        reply.add("images", images);
        return reply;
    }

    /** A banner's image, from data/banners. */
    private Object bannerImage(StandInServer.Request request) throws IOException {
        return Files.readAllBytes(server.dataDir.resolve(request.path.substring(1)));
    }

    /** "Call me": the user is told which number will be called. */
    private Object callMe(StandInServer.Request request) {
        Accounts.User user = server.accounts.byToken(String.valueOf(request.param("uid")));
        if (user == null) {
            return reply("FAILED", "Unknown user");
        }
        return reply("SUCCESS", "We will call you on " + user.mobile + " shortly");
    }

    /** Sign out: the user's last sign-in is closed. */
    private Object logout(StandInServer.Request request) {
        Accounts.User user = server.accounts.byToken(String.valueOf(request.param("uid")));
        if (user == null) {
            return reply("FAILED", "Unknown user");
        }
        lastLogin.remove(user.userId);
        otpPassed.remove(user.userId);
        return reply("SUCCESS", "You have been signed out");
    }
}
