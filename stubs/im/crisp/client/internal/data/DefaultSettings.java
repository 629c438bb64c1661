package im.crisp.client.internal.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK's default chat-box settings (the SDK is not served here): what a
 * website gets when the server sends no settings of its own.
 */
public final class DefaultSettings {
    public static Map<String, Object> getDefaults() {
        Map<String, Object> defaults = new LinkedHashMap<>();
        defaults.put("color_theme", "default");
        defaults.put("text_theme", "default");
        defaults.put("welcome_message", "default");
        defaults.put("availability_tooltip", true);
        return defaults;
    }
}
