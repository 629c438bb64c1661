/*
 * Maps IdentityType to the JSON encoding of the identity field. The strings "email", "phone" and
 * "default" stand for EMAIL, PHONE and UNDECIDED, and the boolean false for
 * PROVIDED_OR_NOT_REQUIRED. Serialization writes JSON null for any other constant. Deserialization
 * accepts only those four values; true, other strings, numbers and non-primitives all end in
 * JsonParseException.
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
 * {@link im.crisp.client.internal.data.ConversationExtras.ConversationState.IdentityType} parser
 */
public final class IdentityTypeAdapter implements JsonSerializer<ConversationExtras.ConversationState.IdentityType>,
    JsonDeserializer<ConversationExtras.ConversationState.IdentityType> {
    /**
     * These are compile-time constants, so they can serve as case labels in the string switch
     * below and keep both directions in step.
     */
    private static final String DEFAULT_VALUE = "default";
    private static final String EMAIL_VALUE = "email";
    private static final String PHONE_VALUE = "phone";
    @Override
    public JsonElement serialize(ConversationExtras.ConversationState.IdentityType src, Type typeOfSrc,
                         JsonSerializationContext context) {
        switch (src) {
            case EMAIL:
                return new JsonPrimitive(EMAIL_VALUE);
            case PHONE:
                return new JsonPrimitive(PHONE_VALUE);
            case PROVIDED_OR_NOT_REQUIRED:
                return new JsonPrimitive(false);
            case UNDECIDED:
                return new JsonPrimitive(DEFAULT_VALUE);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public ConversationExtras.ConversationState.IdentityType deserialize(JsonElement json,
                                                                         Type typeOfT,
                                                                         JsonDeserializationContext context)
        throws JsonParseException {
        try {
            // Objects and arrays, and JsonNull if it is handed in, throw IllegalStateException
            // here, which is wrapped below.
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // Only false is accepted; true reaches the error at the end.
                if (!json.getAsBoolean()) {
                    return ConversationExtras.ConversationState.IdentityType.PROVIDED_OR_NOT_REQUIRED;
                }
            } else if (primitive.isString()) {
                // An unmatched string such as "sms" leaves the switch without returning and
                // reaches the error at the end.
                switch (json.getAsString()) {
                    case DEFAULT_VALUE:
                        return ConversationExtras.ConversationState.IdentityType.UNDECIDED;
                    case EMAIL_VALUE:
                        return ConversationExtras.ConversationState.IdentityType.EMAIL;
                    case PHONE_VALUE:
                        return ConversationExtras.ConversationState.IdentityType.PHONE;
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        // The message reports the element's class, such as JsonPrimitive, rather than the
        // offending value.
        throw new JsonParseException("identity field: "
            + "expected false boolean or String, found " + json.getClass());
    }
}
