package im.crisp.client.internal.network.model.incoming;

import java.util.Map;

/**
 * Stand-in for the chat SDK's website settings (the SDK is not served here): the chat-box
 * settings of one website.
 */
public class WebsiteSettings {
    public Map<String, Object> settings;
}
