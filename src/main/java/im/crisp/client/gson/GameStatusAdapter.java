/*
 * Maps GameStatus to the JSON encoding of the game field. The string "default" stands for POSSIBLE
 * and the boolean false for ALREADY_PLAYED_OR_DECLINED, and any other constant is written as JSON
 * null. On reading, JSON null gives a null status. Every other input, including true, another
 * string, a number or an object, ends in JsonParseException.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ConversationExtras;

import java.lang.reflect.Type;

/**
 * {@link im.crisp.client.internal.data.ConversationExtras.ConversationState.GameStatus} parser
 * Other values are written as a JSON null literal
 */
public final class GameStatusAdapter implements JsonSerializer<ConversationExtras.ConversationState.GameStatus>,
    JsonDeserializer<ConversationExtras.ConversationState.GameStatus> {
    /**
     * Shared by both directions, so the written and accepted string stay identical.
     */
    private static final String DEFAULT_VALUE = "default";
    @Override
    public JsonElement serialize(ConversationExtras.ConversationState.GameStatus src, Type typeOfSrc,
                         JsonSerializationContext context) {
        switch (src) {
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT_VALUE);
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(false);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public ConversationExtras.ConversationState.GameStatus deserialize(JsonElement json, Type typeOfT,
                                                                       JsonDeserializationContext context)
        throws JsonParseException {
        // Checked before getAsJsonPrimitive, which throws IllegalStateException for JsonNull.
        if (json.isJsonNull()) {
            return null;
        }
        try {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // Only false maps to a status; true falls through to the error at the end.
                if (!json.getAsBoolean()) {
                    return ConversationExtras.ConversationState.GameStatus.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (primitive.isString()) {
                // Any other string, such as "never", also falls through to the error.
                if (DEFAULT_VALUE.equals(json.getAsString())) {
                    return ConversationExtras.ConversationState.GameStatus.POSSIBLE;
                }
            }
        } catch (IllegalStateException e) {
            // Objects and arrays fail in getAsJsonPrimitive and are reported as parse errors.
            throw new JsonParseException(e);
        }
        // The message names the element's class, for example JsonPrimitive for true, not its
        // value.
        throw new JsonParseException("game field: "
            + "expected false boolean, default String or null, "
            + "found " + json.getClass());
    }
}
