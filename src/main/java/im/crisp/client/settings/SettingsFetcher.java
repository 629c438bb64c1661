package im.crisp.client.settings;

import im.crisp.client.internal.data.PreludeResponse;
import im.crisp.client.internal.error.EmptyResponseException;
import im.crisp.client.internal.error.RequestFailedException;
import im.crisp.client.internal.error.SocketDisabledException;
import im.crisp.client.internal.error.WebsiteIdException;
import im.crisp.client.internal.network.model.incoming.WebsiteSettings;
import im.crisp.client.internal.network.rest.RestClient;
import im.crisp.client.gson.GsonProvider;
import im.crisp.client.internal.util.ClientHeaders;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches website's configuration
 */
public final class SettingsFetcher {
    /**
     * Tag for all REST requests
     */
    private static final String REST_TAG = "ChatSettingsREST";
    /**
     * Base URL for all Settings REST requests
     */
    private static final String BASE_URL =
            System.getProperty("server.url", "https://settings.chat-widget.example") + "/client/website/";
    /**
     * Cached Service to reuse
     */
    private static SettingsService cachedService;

    /**
     * Initializes REST service
     *
     * @return {@link SettingsService} instance
     */
    private static SettingsService getService() {
        // Built on first request and reused afterwards. The converter uses the shared Gson, so
        // every adapter registered in GsonProvider, including the WebsiteSettings defaults,
        // applies to these responses.
        if (cachedService == null) {
            cachedService = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(RestClient.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                    .build()
                    .create(SettingsService.class);
        }

        return cachedService;
    }

    /**
     * Requests configuration of the current website.
     *
     * @param callback {@link SettingsCallback} which gets {@link WebsiteSettings}
     *                 or will be called when error occurs
     */
    public static void fetch(SettingsCallback callback) {
        // A WebsiteIdException is delivered through the callback instead of being thrown, so
        // callers handle every failure in onError.
        try {
            fetchPrelude(RestClient.getWebsiteId(), callback);
        } catch (WebsiteIdException e) {
            callback.onError(e);
        }
    }

    /**
     * Requests website's configuration.
     *
     * @param callback {@link SettingsCallback} is called when request is finished
     */
    public static void fetchSettings(final String websiteId,
                                     long version,
                                     final SettingsCallback callback) {
        // Skips the prelude, so the caller must already know which configuration version to
        // request.
        requestSettings(websiteId, version, callback);
    }

    /**
     * Asks the current version of website's configuration.
     * Fetches the full configuration of that version if the socket is enabled.
     *
     * @param websiteId website identifier
     * @param callback  {@link SettingsCallback} which gets {@link WebsiteSettings}
     *                  or will be called when error occurs
     */
    private static void fetchPrelude(final String websiteId,
                                     final SettingsCallback callback) {
        // This is a two-step lookup. The prelude gives the current version and whether the socket
        // is enabled, and only then is the full configuration requested. Every path below ends in
        // exactly one callback call.
        getService().getPrelude(websiteId, ClientHeaders.get()).enqueue(new Callback<PreludeResponse>() {
            @Override
            public void onFailure(Call<PreludeResponse> call, Throwable t) {
                // Reached on network or conversion failure, not on an HTTP error status.
                callback.onError(new RequestFailedException(t));
            }

            @Override
            public void onResponse(Call<PreludeResponse> call,
                                   Response<PreludeResponse> response) {
                // A non-2xx status is reported exactly like a disabled socket, so callers cannot
                // tell the two apart by exception type.
                if (!response.isSuccessful()) {
                    callback.onError(new SocketDisabledException("Socket disabled"));
                    return;
                }
                PreludeResponse prelude = response.body();
                // A missing body counts as disabled. The prelude's version is passed on so the
                // configuration fetched matches the version just announced.
                if (prelude != null && prelude.enabled) {
                    fetchSettings(websiteId, prelude.version, callback);
                } else {
                    callback.onError(new SocketDisabledException("Socket disabled"));
                }
            }
        });
    }

    /**
     * Requests website's configuration.
     *
     * @param callback {@link SettingsCallback} which gets {@link WebsiteSettings}
     *                 or will be called when error occurs
     */
    private static void requestSettings(String websiteId, long version,
                                        final SettingsCallback callback) {
        getService().getSettings(websiteId, version).enqueue(new Callback<WebsiteSettings>() {
            @Override
            public void onFailure(Call<WebsiteSettings> call, Throwable t) {
                callback.onError(new RequestFailedException(t));
            }

            @Override
            public void onResponse(Call<WebsiteSettings> call,
                                   Response<WebsiteSettings> response) {
                // A non-2xx status and a null body both end as EmptyResponseException, so
                // onSettings never receives null.
                if (!response.isSuccessful()) {
                    callback.onError(new EmptyResponseException("Empty response"));
                    return;
                }
                WebsiteSettings websiteSettings = response.body();
                if (websiteSettings != null) {
                    callback.onSettings(websiteSettings);
                } else {
                    callback.onError(new EmptyResponseException("Empty response"));
                }
            }
        });
    }

    /**
     * {@link WebsiteSettings} callback interface
     */
    public interface SettingsCallback {
        /**
         * Called when configuration is fetched
         *
         * @param websiteSettings {@link WebsiteSettings}
         */
        void onSettings(WebsiteSettings websiteSettings);

        /**
         * Called when error occurs
         *
         * @param t error causing the problem
         */
        void onError(Throwable t);
    }
}
