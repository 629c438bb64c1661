package im.crisp.client.internal.network.rest;

import im.crisp.client.internal.error.WebsiteIdException;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the chat SDK's REST client (the SDK is not served here): the shared HTTP client
 * and the website id its caller sets.
 */
public final class RestClient {
    private static OkHttpClient httpClient;
    private static volatile String websiteId;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    /** Set by the caller before the settings are fetched; nothing in the app sets it. */
    public static void setWebsiteId(String id) {
        websiteId = id;
    }

    public static String getWebsiteId() throws WebsiteIdException {
        String id = websiteId;
        if (id == null || id.isEmpty()) {
            throw new WebsiteIdException();
        }
        return id;
    }
}
