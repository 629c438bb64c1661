/*
 * Builds two shared Gson instances from one GsonBuilder that holds every custom adapter in this
 * package, and hands them out through static getters. Both instances are created once during class
 * initialization. The second differs from the first only in writing null fields.
 */
package im.crisp.client.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ConversationExtras;
import im.crisp.client.internal.data.MessageUser;
import im.crisp.client.internal.network.model.incoming.FieldMessage;
import im.crisp.client.internal.network.model.incoming.MessageReference;
import im.crisp.client.internal.network.model.incoming.PickerMessage;

import java.util.Date;

/**
 * Provides {@link Gson} instance with configured settings needed
 * to parse REST API entities and Events
 */
public final class GsonProvider {
    /**
     * Exact-class adapters handle the date, conversation-state enums and message types. The two
     * DelegatingTypeAdapter subclasses are factories that wrap GSON's own adapter for TextMessage
     * and WebsiteSettings, adding their extra steps.
     */
    private static final GsonBuilder BUILDER = new GsonBuilder()
        .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(ConversationExtras.ConversationState.IdentityType.class, new IdentityTypeAdapter())
                .registerTypeAdapter(ConversationExtras.ConversationState.GameStatus.class, new GameStatusAdapter())
        .registerTypeAdapter(ChatMessage.class, new MessageDeserializer())
            .registerTypeAdapter(ChatMessage.MessageOrigin.class, new MessageOriginAdapter())
            .registerTypeAdapter(MessageUser.class, new MessageUserAdapter())
            .registerTypeAdapterFactory(new TextMessageAdapter())
            .registerTypeAdapter(PickerMessage.class, new PickerMessageAdapter())
            .registerTypeAdapter(FieldMessage.class, new FieldMessageAdapter())
            .registerTypeAdapter(MessageReference.class, new MessageReferenceAdapter())
        .registerTypeAdapterFactory(new WebsiteSettingsAdapter())
        .registerTypeAdapterFactory(new DefaultAdapterFactory());

    /**
     * Created before serializeNulls is called below, so this instance leaves out null fields on
     * serialization.
     */
    private static final Gson GSON = BUILDER.create();

    /**
     * serializeNulls mutates the shared BUILDER, so these two initializers must stay in this
     * order, or the plain instance would also write nulls.
     */
    private static final Gson GSON_WITH_NULLS = BUILDER.serializeNulls()
            .create();

    /**
     * @return {@link Gson} instance
     */
    public static Gson getGson() {
        return GSON;
    }

    /**
     * @return {@link Gson} instance that includes nulls in the output on serialization
     */
    public static Gson getGsonWithNulls() {
        return GSON_WITH_NULLS;
    }
}
