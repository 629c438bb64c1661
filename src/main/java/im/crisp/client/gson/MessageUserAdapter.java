/*
 * Builds a MessageUser from a message's user object leniently. When the element is not an object,
 * or holds neither a string user_id nor type "website", it returns null instead of failing. A
 * string user_id gives a regular user with an optional nickname, and type "website" gives the user
 * from MessageUser.createWebsite.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.MessageUser;

import java.lang.reflect.Type;

/**
 * {@link MessageUser} parser
 */
public final class MessageUserAdapter implements JsonDeserializer<MessageUser> {
    /**
     * Type value that selects the website user when no user_id is present.
     */
    private static final String WEBSITE_TYPE = "website";

    private static final String NICKNAME_KEY = "nickname";
    private static final String USER_ID_KEY = "user_id";
    private static final String AVATAR_KEY = "avatar";
    private static final String TYPE_KEY = "type";
    @Override
    public MessageUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Stays null for non-object input such as a string, array or JSON null.
        MessageUser user = null;
        if (json.isJsonObject()) {
            JsonObject objectPart = json.getAsJsonObject();

            // JSON null and primitive values that are not strings are treated as absent.
            JsonPrimitive jsonNickname = objectPart.has(NICKNAME_KEY) && !objectPart.get(NICKNAME_KEY).isJsonNull() ? objectPart.getAsJsonPrimitive(NICKNAME_KEY) : null;
            // A numeric nickname such as 5 is dropped to null rather than converted.
            String nickname = jsonNickname != null && jsonNickname.isString() ?
                    jsonNickname.getAsString() : null;
            JsonPrimitive jsonUserId = objectPart.has(USER_ID_KEY) && !objectPart.get(USER_ID_KEY).isJsonNull() ? objectPart.getAsJsonPrimitive(USER_ID_KEY) : null;
            String userId = jsonUserId != null && jsonUserId.isString() ?
                    jsonUserId.getAsString() : null;
            JsonPrimitive jsonType = objectPart.has(TYPE_KEY) && !objectPart.get(TYPE_KEY).isJsonNull() ? objectPart.getAsJsonPrimitive(TYPE_KEY) : null;
            String type = jsonType != null && jsonType.isString() ?
                    jsonType.getAsString() : null;
            // user_id wins over type: {"user_id":"u1","type":"website"} yields a regular user, not
            // the website one.
            if (userId != null) {
                // nickname may still be null here when it is missing or not a string.
                user = new MessageUser(nickname, userId);
            } else if (WEBSITE_TYPE.equals(type)) {
                user = MessageUser.createWebsite();
            }
        }
        return user;
    }
}
