package im.crisp.client.settings;

import im.crisp.client.internal.data.PreludeResponse;
import im.crisp.client.internal.network.model.incoming.WebsiteSettings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Website configuration service
 */
public interface SettingsService {
    /**
     * Fetches website configuration
     *
     * @param websiteId website identifier to reference the configuration to fetch
     * @param version   configuration version to fetch
     * @return {@link WebsiteSettings}
     */
    @GET("{WEBSITE_ID}/")
    Call<WebsiteSettings> getSettings(@Path("WEBSITE_ID") String websiteId,
                                      @Query("version") long version);

    /**
     * Requests the current version of website's configuration.
     *
     * @param websiteId website identifier
     * @param headers   client value sent as query parameter
     * @return {@link PreludeResponse}
     */
    @GET("{WEBSITE_ID}/prelude/")
    Call<PreludeResponse> getPrelude(@Path("WEBSITE_ID") String websiteId,
                                     @Query("headers") String headers);
}
