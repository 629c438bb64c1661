package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The gift voucher server (paths under /api/v1/vouchers/): brands, category groups, offer groups,
 * catalogues and their stock from data/vouchers.json; the wallet is the shared accounts balance.
 * The user is the one both tokens of the request stand for (X-Api-Token, X-Server-Token). A charge
 * checks the stock and the balance, applies the offer, takes the price from the wallet and issues
 * one code per voucher; the history lists the user's purchases.
 */
final class VoucherEndpoints {

    private static final String BASE = "/api/v1/vouchers/";

    private final Accounts accounts;
    private final Map<Long, JsonObject> brands = new LinkedHashMap<>();
    private final JsonArray categoryGroups = new JsonArray();
    private final JsonArray offerGroups;
    private final Map<Long, JsonObject> offers = new HashMap<>();
    private final Map<String, JsonObject> catlogs = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<String, List<JsonObject>> histories = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private VoucherEndpoints(Accounts accounts, JsonObject seed) {
        this.accounts = accounts;
        for (JsonElement brand : seed.getAsJsonArray("brands")) {
            brands.put(brand.getAsJsonObject().get("id").getAsLong(), brand.getAsJsonObject());
        }
        for (JsonElement element : seed.getAsJsonArray("categoryGroups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            for (JsonElement category : group.getAsJsonArray("categories")) {
                JsonArray ids = category.getAsJsonObject().getAsJsonArray("brands");
                JsonArray list = new JsonArray();
                ids.forEach(id -> list.add(brands.get(id.getAsLong())));
                category.getAsJsonObject().add("brands", list);
            }
            categoryGroups.add(group);
        }
        offerGroups = seed.getAsJsonArray("offerGroups").deepCopy();
        for (JsonElement group : offerGroups) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("offers")) {
                JsonObject offer = element.getAsJsonObject();
                offer.add("brand", brands.get(offer.get("gift_brand_id").getAsLong()));
                offers.put(offer.get("id").getAsLong(), offer);
            }
        }
        for (JsonElement element : seed.getAsJsonArray("catlogs")) {
            JsonObject catlog = element.getAsJsonObject().deepCopy();
            String guid = catlog.get("guid").getAsString();
            stock.put(guid, catlog.remove("stock").getAsInt());
            catlog.add("myBrand", brands.get(catlog.get("gift_brand_id").getAsLong()));
            catlogs.put(guid, catlog);
        }
    }

    static void register(StandInServer s) {
        VoucherEndpoints v = new VoucherEndpoints(s.accounts, s.seed("vouchers"));
        s.on(BASE + "categories", request -> v.signedIn(request, user -> v.categories(user)));
        s.on(BASE + "catlogs", request -> v.signedIn(request, user -> v.catlogs(request)));
        s.on(BASE + "quantity", request -> v.signedIn(request, user -> v.quantity(request)));
        s.on(BASE + "charge", request -> v.signedIn(request, user -> v.charge(request, user)));
        s.on(BASE + "history", request -> v.signedIn(request, user -> v.history(user)));
    }

    private interface Action {
        JsonObject answer(Accounts.User user);
    }

    private JsonObject signedIn(StandInServer.Request request, Action action) {
        Accounts.User user = accounts.byToken(String.valueOf(request.header("X-Api-Token")));
        if (user == null || user != accounts.byToken(String.valueOf(request.header("X-Server-Token")))) {
            return failed("Session expired. Please sign in again.");
        }
        return action.answer(user);
    }

    private JsonObject categories(Accounts.User user) {
        JsonObject data = new JsonObject();
        data.add("offerGroups", offerGroups);
        data.add("categories", categoryGroups);
        JsonArray all = new JsonArray();
        brands.values().forEach(all::add);
        data.add("brands", all);
        String balance = user.balance.setScale(2, RoundingMode.HALF_UP).toPlainString();
        data.addProperty("dmrbalance", balance);
        data.addProperty("balance", balance);
        return success(data);
    }

    private JsonObject catlogs(StandInServer.Request request) {
        String brandId = field(request, "brand_id");
        JsonArray list = new JsonArray();
        for (JsonObject catlog : catlogs.values()) {
            if (catlog.get("gift_brand_id").getAsString().equals(brandId)) {
                list.add(catlog);
            }
        }
        return list.isEmpty() ? failed("No vouchers for this brand") : success(list);
    }

    private JsonObject quantity(StandInServer.Request request) {
        JsonObject catlog = catlogs.get(field(request, "product_id"));
        if (catlog == null) {
            return failed("No such voucher");
        }
        JsonObject data = new JsonObject();
        data.addProperty("AvailableQuantity", stock.get(catlog.get("guid").getAsString()));
        data.addProperty("MerchantName", catlog.getAsJsonObject("myBrand").get("name").getAsString());
        data.addProperty("ProductGuid", catlog.get("guid").getAsString());
        data.addProperty("ProductName", catlog.get("name").getAsString());
        data.add("offer", offerFor(catlog, field(request, "offer_id")));
        return success(data);
    }

    private JsonObject charge(StandInServer.Request request, Accounts.User user) {
        JsonObject catlog = catlogs.get(field(request, "catlog_id"));
        if (catlog == null) {
            return failed("No such voucher");
        }
        String guid = catlog.get("guid").getAsString();
        int quantity = Integer.parseInt(field(request, "quantity"));
        if (quantity < 1) {
            return failed("Choose at least one voucher");
        }
        if (quantity > stock.get(guid)) {
            return failed("Only " + stock.get(guid) + " vouchers are available");
        }
        for (String key : new String[] {"name", "phone", "email"}) {
            if (field(request, key).trim().isEmpty()) {
                return failed("Enter the buyer's name, phone and email");
            }
        }
        BigDecimal amount = new BigDecimal(catlog.get("amount").getAsString());
        BigDecimal total = amount.multiply(BigDecimal.valueOf(quantity));
        BigDecimal discount = BigDecimal.ZERO;
        JsonObject offer = offerFor(catlog, field(request, "offer_id"));
        if (offer != null) {
            discount = new BigDecimal(offer.get("discount").getAsString());
            if ("percent".equals(offer.get("discount_type").getAsString())) {
                discount = total.multiply(discount).divide(BigDecimal.valueOf(100));
            }
        }
        BigDecimal charged = total.subtract(discount).max(BigDecimal.ZERO);
        if (!accounts.debit(user, charged)) {
            return failed("Insufficient balance");
        }
        stock.put(guid, stock.get(guid) - quantity);

        Date now = new Date();
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now.getTime() + 365L * 24 * 3600 * 1000));
        JsonArray vouchers = new JsonArray();
        for (int i = 0; i < quantity; i++) {
            JsonObject voucher = new JsonObject();
            voucher.addProperty("VoucherGCcode", catlog.get("code").getAsString() + digits(12));
            voucher.addProperty("Voucherpin", digits(6));
            voucher.addProperty("VoucherGuid", UUID.randomUUID().toString());
            voucher.addProperty("expired_at", expiry);
            voucher.addProperty("amount", catlog.get("amount").getAsString());
            vouchers.add(voucher);
        }
        JsonObject history = new JsonObject();
        history.addProperty("amount", total.setScale(0, RoundingMode.HALF_UP).longValue());
        history.addProperty("quantity", quantity);
        history.addProperty("transaction_id", "VT" + now.getTime() + digits(4));
        history.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
        history.addProperty("completed", 1);
        history.addProperty("charged", charged.setScale(0, RoundingMode.HALF_UP).longValue());
        history.addProperty("cancelled", 0);
        history.addProperty("cancelReson", "");
        history.addProperty("status", "SUCCESS");
        history.add("vouchers", vouchers);
        history.add("catlog", catlog);
        histories.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, history);

        JsonObject data = new JsonObject();
        data.addProperty("transaction_id", history.get("transaction_id").getAsString());
        data.addProperty("charged", charged.toPlainString());
        data.addProperty("balance", user.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject answer = success(data);
        answer.addProperty("message", quantity + " vouchers issued");
        return answer;
    }

    private JsonObject history(Accounts.User user) {
        JsonArray list = new JsonArray();
        histories.getOrDefault(user.userId, new ArrayList<>()).forEach(list::add);
        return success(list);
    }

    /** The offer of that id when it is one of the catalogue's brand, else null. */
    private JsonObject offerFor(JsonObject catlog, String offerId) {
        JsonObject offer = offerId.matches("\\d+") ? offers.get(Long.parseLong(offerId)) : null;
        return offer != null && offer.get("gift_brand_id").equals(catlog.get("gift_brand_id")) ? offer : null;
    }

    private static String field(StandInServer.Request request, String name) {
        JsonElement value = request.json != null && request.json.isJsonObject()
                ? request.json.getAsJsonObject().get(name) : null;
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject failed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        answer.addProperty("message", message);
        return answer;
    }
}
