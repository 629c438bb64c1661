/*
 * Checks the shared Gson from GsonProvider against the chat library's wire formats. It covers
 * reading a full chat message and writing an outgoing text, filling website settings with
 * defaults, mapping conversation-state enums to strings or false, choosing content classes, coping
 * with null user fields and resolving message references. The last test puts a message into the
 * MessageStore singleton before reading a reference to it, because the reference is resolved
 * against the stored messages.
 */
package im.crisp.client.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.cache.MessageStore;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ConversationExtras.ConversationState.GameStatus;
import im.crisp.client.internal.data.ConversationExtras.ConversationState.IdentityType;
import im.crisp.client.internal.data.DefaultSettings;
import im.crisp.client.internal.data.content.MessageContent;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.model.incoming.MessageReference;
import im.crisp.client.internal.network.model.incoming.PickerMessage;
import im.crisp.client.internal.network.model.incoming.WebsiteSettings;
import im.crisp.client.internal.network.model.outgoing.TextMessage;

import org.junit.Test;

import java.util.Date;
import java.util.Map;

public class GsonProviderTest {
    /**
     * One Gson serves every test, so the behaviour checked is that of the adapters registered in
     * it.
     */
    private final Gson gson = GsonProvider.getGson();

    /** A chat message from the server becomes a ChatMessage, and an outgoing text goes out as a bare string. */
    @Test
    public void readsAMessageAndWritesATextMessage() {
        ChatMessage message = gson.fromJson("{\"fingerprint\":163829,\"from\":\"operator\",\"origin\":\"chat\","
                + "\"read\":true,\"timestamp\":1700000000000,\"user\":{\"nickname\":\"Asha\",\"user_id\":\"op-7\"},"
                + "\"type\":\"text\",\"content\":\"Your refund is on its way\"}", ChatMessage.class);

        assertEquals(163829L, message.fingerprint);
        assertSame(ChatMessage.SenderType.OPERATOR, message.from);
        // isMe is not in the JSON; for an operator sender it is expected to be false.
        assertFalse(message.isMe);
        assertTrue(message.read);
        assertEquals("chat", message.origin.getValue());
        // preview is absent from the JSON and stays null.
        assertNull(message.preview);
        // The timestamp is read as epoch milliseconds into a Date.
        assertEquals(new Date(1700000000000L), message.timestamp);
        assertEquals("op-7", message.user.userId);
        assertSame(ChatMessage.MessageType.TEXT, message.getType());
        // A text-typed message carries its content as a bare string, read into TextContent.
        assertEquals("Your refund is on its way", ((TextContent) message.content).getText());

        String out = gson.toJson(new TextMessage(ChatMessage.MessageType.TEXT, new TextContent("hi")));
        // Writing goes the other way: the text is written as a plain string beside type, with no
        // wrapping object.
        assertEquals("{\"type\":\"text\",\"content\":\"hi\"}", out);
    }

    @Test
    public void websiteSettingsFallBackToDefaultsWhenMissingNullOrEmpty() {
        Map<String, Object> defaults = DefaultSettings.getDefaults();
        // Three inputs give the defaults: settings missing, null, or an empty object; a non-empty
        // object yields its own values, here color_theme.
        assertEquals(defaults, gson.fromJson("{\"website_id\":\"w1\"}", WebsiteSettings.class).settings);
        assertEquals(defaults, gson.fromJson("{\"settings\":null}", WebsiteSettings.class).settings);
        assertEquals(defaults, gson.fromJson("{\"settings\":{}}", WebsiteSettings.class).settings);
        assertEquals("blue", gson.fromJson("{\"settings\":{\"color_theme\":\"blue\"}}", WebsiteSettings.class)
                .settings.get("color_theme"));
    }

    @Test
    public void conversationStatesTravelAsStringsOrFalse() {
        assertEquals("\"email\"", gson.toJson(IdentityType.EMAIL));
        // PROVIDED_OR_NOT_REQUIRED is written as the JSON boolean false, not as a string.
        assertEquals("false", gson.toJson(IdentityType.PROVIDED_OR_NOT_REQUIRED));
        // The wire string default maps to UNDECIDED.
        assertSame(IdentityType.UNDECIDED, gson.fromJson("\"default\"", IdentityType.class));
        assertSame(IdentityType.PHONE, gson.fromJson("\"phone\"", IdentityType.class));
        // true is not a valid identity state and fails with JsonParseException.
        assertThrows(JsonParseException.class, () -> gson.fromJson("true", IdentityType.class));

        // GameStatus follows the same scheme: POSSIBLE travels as default, false reads as
        // ALREADY_PLAYED_OR_DECLINED, and an unknown string is rejected.
        assertEquals("\"default\"", gson.toJson(GameStatus.POSSIBLE));
        assertSame(GameStatus.ALREADY_PLAYED_OR_DECLINED, gson.fromJson("false", GameStatus.class));
        assertThrows(JsonParseException.class, () -> gson.fromJson("\"later\"", GameStatus.class));
    }

    @Test
    public void contentKindsUsersAndReferences() {
        PickerMessage picker = gson.fromJson("{\"fingerprint\":5,\"from\":\"operator\",\"origin\":\"chat\","
                + "\"timestamp\":1,\"user\":{\"type\":\"website\"},\"type\":\"picker\",\"content\":{\"id\":\"p1\"}}",
                PickerMessage.class);
        // A picker's content object is read as MessageContent itself, not as a subclass.
        assertSame(MessageContent.class, picker.content.getClass());
        // A user of type website sets the website flag.
        assertTrue(picker.user.website);
        // Explicit nulls for nickname and type do not stop user_id from coming through.
        ChatMessage nullFields = gson.fromJson("{\"fingerprint\":7,\"from\":\"operator\",\"origin\":\"chat\",\"timestamp\":1,"
                + "\"user\":{\"nickname\":null,\"user_id\":\"op-7\",\"type\":null},\"type\":\"text\",\"content\":\"hi\"}", ChatMessage.class);
        assertEquals("op-7", nullFields.user.userId);
        assertNull(nullFields.user.nickname);
        PickerMessage nullUserId = gson.fromJson("{\"fingerprint\":8,\"from\":\"operator\",\"origin\":\"chat\",\"timestamp\":1,"
                + "\"user\":{\"user_id\":null,\"type\":\"website\"},\"type\":\"picker\",\"content\":{\"id\":\"p2\"}}", PickerMessage.class);
        // A null user_id still leaves the website flag set from type.
        assertTrue(nullUserId.user.website);

        // An unknown type such as sticker fails, and the error message lists the accepted types.
        JsonParseException unknownType = assertThrows(JsonParseException.class, () -> gson.fromJson(
                "{\"fingerprint\":6,\"from\":\"user\",\"origin\":\"chat\",\"timestamp\":1,\"type\":\"sticker\","
                        + "\"content\":\"x\"}", ChatMessage.class));
        assertTrue(unknownType.getMessage(), unknownType.getMessage().contains("expected one of"));

        // The reference below names fingerprint 5, the picker just read, so the picker must be
        // stored first.
        MessageStore.getInstance().add(picker);
        MessageReference edited = gson.fromJson("{\"fingerprint\":5,\"content\":\"changed\"}", MessageReference.class);
        // The reference's string content is read as TextContent even though the stored message is
        // a picker.
        assertEquals("changed", ((TextContent) edited.content).getText());
        // A fingerprint that is not stored fails with JsonParseException instead of giving an
        // empty reference.
        JsonParseException missing = assertThrows(JsonParseException.class,
                () -> gson.fromJson("{\"fingerprint\":404,\"content\":\"x\"}", MessageReference.class));
        assertTrue(missing.getMessage(), missing.getMessage().contains("fingerprint 404 not found"));
    }
}
