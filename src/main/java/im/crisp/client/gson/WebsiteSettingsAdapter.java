package im.crisp.client.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.crisp.client.internal.data.DefaultSettings;
import im.crisp.client.internal.network.model.incoming.WebsiteSettings;

/**
 * {@link WebsiteSettings} parser
 * Uses default settings when the delivered settings object is null or empty
 */
public final class WebsiteSettingsAdapter extends DelegatingTypeAdapter<WebsiteSettings> {

    public WebsiteSettingsAdapter() {
        super(WebsiteSettings.class);
    }

    @Override
    public void readExtras(JsonElement json, WebsiteSettings value) {
        // Runs after the delegate has filled value, so the defaults replace whatever it parsed for
        // settings.
        JsonObject objectPart = json.isJsonObject() ? json.getAsJsonObject() : null;
        if (objectPart != null) {
            JsonElement settingsExtras = objectPart.get("settings");
            // An absent key, JSON null and an empty object {} all fall back to the defaults. Any
            // other settings value is kept as parsed.
            if (settingsExtras == null || settingsExtras.isJsonNull() ||
                    (settingsExtras.isJsonObject() && settingsExtras.getAsJsonObject().size() == 0)) {
                value.settings = DefaultSettings.getDefaults();
            }
        }
    }

    @Override
    public void writeExtras(WebsiteSettings value, JsonElement json) {
        // nothing to do
    }
}
