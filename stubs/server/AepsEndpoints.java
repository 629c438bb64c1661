package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AEPS endpoints (Aadhaar banking) of the stand-in server, for both providers: the bank list,
 * the initiate call that hands out an agent id, and the process call that books the transaction
 * on the customer's Aadhaar-linked account. A withdrawal takes the amount from that account and
 * credits the retailer's wallet, who pays it out in cash. Seeded from data/aeps.json.
 */
final class AepsEndpoints {

    static final class Bank {
        String id, bank_name, bank_sort_name, bank_iin;
        int imps_enabled, aeps_enabled, is_down;
    }

    static final class Entry {
        String date, txnType, amount, narration;
    }

    static final class Account {
        String aadhaar, bank_iin, name, account_no;
        BigDecimal balance;
        List<Entry> statement;
    }

    /** A transaction that was initiated and waits for its process call. */
    static final class Initiated {
        Accounts.User user;
        String spKey;
        BigDecimal amount;
    }

    /** What a process call booked, or why it refused. */
    static final class Outcome {
        String error;
        Initiated initiated;
        Account account;
        String walletTxnId, rrn;
    }

    private static final String BASE = "/ws/mobile/v5/";

    private AepsEndpoints() {
    }

    static void register(StandInServer s) {
        JsonObject seed = s.seed("aeps");
        Gson gson = new Gson();
        List<Bank> banks = new ArrayList<>();
        seed.getAsJsonArray("banks").forEach(bank -> banks.add(gson.fromJson(bank, Bank.class)));
        List<Account> accounts = new ArrayList<>();
        seed.getAsJsonArray("accounts").forEach(account -> accounts.add(gson.fromJson(account, Account.class)));
        Map<String, Initiated> initiated = new HashMap<>();
        int[] counter = {0};

        s.on("/ws/ipaydmr/bank_details", request -> {
            boolean known = s.accounts.byToken(request.param("apiToken")) != null;
            JsonArray data = new JsonArray();
            for (Bank bank : banks) {
                if (known && bank.aeps_enabled == 1) {
                    data.add(gson.toJsonTree(bank));
                }
            }
            JsonObject answer = status(known ? "TXN" : "ERR", known ? "Bank list" : "Invalid API token");
            answer.addProperty("message", answer.get("status").getAsString());
            answer.add("data", data);
            return answer;
        });
        s.on(BASE + "fingpay_getbanks", request -> {
            if (s.accounts.byToken(request.param("apiToken")) == null) {
                return status("RPI", "Invalid API token");
            }
            JsonArray data = new JsonArray();
            for (Bank bank : banks) {
                if (bank.aeps_enabled == 1) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(bank.id));
                    item.addProperty("activeFlag", bank.is_down == 0 ? 1 : 0);
                    item.addProperty("bankName", bank.bank_name);
                    item.addProperty("details", bank.bank_sort_name);
                    item.addProperty("remarks", "");
                    item.addProperty("iinno", bank.bank_iin.isEmpty() ? "NULL" : bank.bank_iin);
                    data.add(item);
                }
            }
            JsonObject answer = status("TXN", "Bank list");
            answer.addProperty("message", "Bank list");
            answer.add("data", data);
            return answer;
        });

        StandInServer.Endpoint initiate = request -> {
            Accounts.User user = s.accounts.byToken(request.param("apiToken"));
            if (user == null) {
                return status("FAILED", "Invalid API token");
            }
            String spKey = String.valueOf(request.param("sp_key"));
            if (!spKey.matches("WAP|BAP|SAP")) {
                return status("RPI", "Service not available: " + spKey);
            }
            BigDecimal amount = amount(request.param("amt"));
            if (amount == null || amount.signum() <= 0) {
                return status("RPI", "Invalid amount");
            }
            Initiated transaction = new Initiated();
            transaction.user = user;
            transaction.spKey = spKey;
            transaction.amount = amount;
            String agentId = "AG" + (100000 + ++counter[0]);
            initiated.put(agentId, transaction);
            JsonObject answer = status("TXN", "Transaction initiated");
            JsonObject agent = new JsonObject();
            agent.addProperty("agent_id", agentId);
            JsonArray transactions = new JsonArray();
            transactions.add(agent);
            answer.add("transactions", transactions);
            return answer;
        };
        s.on(BASE + "initiateipayaeps", initiate);
        s.on(BASE + "initiatefingpayaeps", initiate);

        s.on(BASE + "processaeps", request -> {
            Outcome outcome = process(s, request, accounts, initiated, counter);
            if (outcome.error != null) {
                return status("FAILED", outcome.error);
            }
            Account account = outcome.account;
            JsonObject data = new JsonObject();
            data.addProperty("agent_id", field(request, "agent_id"));
            data.addProperty("customer_name", account.name);
            data.addProperty("amount", money(outcome.initiated.amount));
            data.addProperty("rrn", outcome.rrn);
            data.addProperty("account_no", account.account_no);
            data.addProperty("transaction_type", outcome.initiated.spKey);
            data.addProperty("transaction_status", "SUCCESS");
            data.addProperty("wallet_txn_id", outcome.walletTxnId);
            data.addProperty("balance", money(account.balance));
            data.addProperty("bank_ref", outcome.rrn);
            data.add("mini_statement", statement(gson, outcome));
            JsonObject answer = status("TXN", "Transaction Successful");
            answer.add("data", data);
            answer.addProperty("timestamp", now("yyyy-MM-dd HH:mm:ss"));
            answer.addProperty("request_id", outcome.walletTxnId);
            answer.addProperty("terminal_id", outcome.initiated.user.userId);
            answer.addProperty("environment", "LIVE");
            return answer;
        });
        s.on(BASE + "processaeps_fingpay", request -> {
            Outcome outcome = process(s, request, accounts, initiated, counter);
            if (outcome.error != null) {
                return status("failed", outcome.error);
            }
            JsonObject data = new JsonObject();
            data.addProperty("terminalId", outcome.initiated.user.userId);
            data.addProperty("requestTransactionTime", now("dd/MM/yyyy HH:mm:ss"));
            data.addProperty("transactionAmount", money(outcome.initiated.amount));
            data.addProperty("transactionStatus", "successful");
            data.addProperty("balanceAmount", money(outcome.account.balance));
            data.addProperty("bankRRN", outcome.rrn);
            data.addProperty("transactionType", outcome.initiated.spKey);
            data.addProperty("fpTransactionId", outcome.walletTxnId);
            data.addProperty("merchantTxnId", field(request, "agent_id"));
            data.add("miniStatementStructureModel", statement(gson, outcome));
            JsonObject answer = status("successful", "Transaction Successful");
            answer.add("data", data);
            return answer;
        });
    }

    /** Checks a process call against its initiated transaction and books it on the account. */
    private static Outcome process(StandInServer s, StandInServer.Request request, List<Account> accounts,
                                   Map<String, Initiated> initiated, int[] counter) {
        Outcome outcome = new Outcome();
        JsonObject body = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
        Accounts.User user = s.accounts.byToken(string(body, "apiToken"));
        Initiated transaction = initiated.get(field(request, "agent_id"));
        if (user == null) {
            outcome.error = "Invalid API token";
        } else if (transaction == null || transaction.user != user || !transaction.spKey.equals(field(request, "sp_key"))) {
            outcome.error = "Invalid agent id";
        } else if (!"0".equals(field(request, "errCode")) || field(request, "sessionKey").isEmpty()
                || field(request, "hmac").isEmpty() || field(request, "piddata").isEmpty()) {
            outcome.error = "Invalid biometric data";
        }
        if (outcome.error != null) {
            return outcome;
        }
        initiated.remove(field(request, "agent_id"));
        for (Account account : accounts) {
            if (account.aadhaar.equals(field(request, "aadhaar")) && account.bank_iin.equals(field(request, "bank_iin"))) {
                outcome.account = account;
            }
        }
        if (outcome.account == null) {
            outcome.error = "Aadhaar number is not linked to the selected bank";
            return outcome;
        }
        if (transaction.spKey.equals("WAP")) {
            if (outcome.account.balance.compareTo(transaction.amount) < 0) {
                outcome.error = "Insufficient balance in the customer's account";
                return outcome;
            }
            outcome.account.balance = outcome.account.balance.subtract(transaction.amount);
            Entry entry = new Entry();
            entry.date = now("dd/MM/yyyy");
            entry.txnType = "Dr";
            entry.amount = money(transaction.amount);
            entry.narration = "AEPS cash withdrawal";
            outcome.account.statement.add(entry);
            s.accounts.credit(user, transaction.amount);
        }
        outcome.initiated = transaction;
        outcome.walletTxnId = "AEPS" + (500000 + ++counter[0]);
        outcome.rrn = String.valueOf(400000000000L + counter[0]);
        return outcome;
    }

    /** The account's last five entries for a mini statement, none for the other transactions. */
    private static JsonElement statement(Gson gson, Outcome outcome) {
        List<Entry> entries = outcome.account.statement;
        List<Entry> shown = outcome.initiated.spKey.equals("SAP")
                ? entries.subList(Math.max(0, entries.size() - 5), entries.size()) : new ArrayList<>();
        return gson.toJsonTree(shown);
    }

    /** A field of the process call's transaction ("request" in its body); "" when absent. */
    private static String field(StandInServer.Request request, String name) {
        if (request.json == null || !request.json.isJsonObject()) {
            return "";
        }
        JsonElement transaction = request.json.getAsJsonObject().get("request");
        return transaction != null && transaction.isJsonObject() ? string(transaction.getAsJsonObject(), name) : "";
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject status(String statuscode, String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", statuscode);
        answer.addProperty("status", status);
        return answer;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(String.valueOf(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
