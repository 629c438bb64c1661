/*
 * Answers website settings and prelude lookups from the "chat" seed. Unknown ids or paths get 404,
 * and a missing headers value or a non-numeric version query gets 400.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat settings service (im.crisp.client.settings): per website, the prelude (is the chat on,
 * which settings version is current) and the settings. Seeded from data/chat.json.
 */
class ChatEndpoints {
    static final String BASE = "/client/website/";

    static void register(StandInServer s) {
        Map<String, JsonObject> websites = new LinkedHashMap<>();
        for (JsonElement website : s.seed("chat").getAsJsonArray("websites")) {
            websites.put(website.getAsJsonObject().get("id").getAsString(), website.getAsJsonObject());
        }
        // GET {id}/prelude/?headers=...  and  GET {id}/?version=...
        s.on(BASE, request -> {
            String[] parts = request.path.substring(BASE.length()).split("/");
            JsonObject website = websites.get(parts[0]);
            if (website == null || parts.length > 2 || parts.length == 2 && !parts[1].equals("prelude")) {
                request.status = 404;
                return "{\"message\":\"unknown website\"}";
            }
            boolean prelude = parts.length == 2;
            String query = prelude ? "headers" : "version";
            String value = request.param(query);
            if (value == null || value.isEmpty() || !prelude && !value.matches("\\d+")) {
                request.status = 400;
                return "{\"message\":\"missing " + query + "\"}";
            }
            JsonObject answer = new JsonObject();
            if (prelude) {
                answer.addProperty("enabled", website.get("enabled").getAsBoolean());
                answer.add("version", website.get("version"));
                return answer.toString();
            }
            answer.addProperty("website_id", parts[0]);
            answer.add("name", website.get("name"));
            answer.add("version", website.get("version"));
            if (website.has("settings")) {
                answer.add("settings", website.get("settings"));
            }
            return answer.toString();
        });
    }
}
