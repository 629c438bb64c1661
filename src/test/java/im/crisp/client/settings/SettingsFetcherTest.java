/*
 * Checks SettingsFetcher against the local server from the server package, started once for the
 * class. The website id set on RestClient decides which answer the server gives, and the fetch
 * helper turns the callback into a value the test can assert on. setWebsiteId is static state, so
 * each fetch uses whichever id was set last.
 */
package im.crisp.client.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import im.crisp.client.internal.data.DefaultSettings;
import im.crisp.client.internal.error.SocketDisabledException;
import im.crisp.client.internal.error.WebsiteIdException;
import im.crisp.client.internal.network.model.incoming.WebsiteSettings;
import im.crisp.client.internal.network.rest.RestClient;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

public class SettingsFetcherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The prelude, then the settings of the version it announces. */
    @Test
    public void fetchesTheSettingsOfTheConfiguredWebsite() throws Exception {
        RestClient.setWebsiteId("5e1d7c2a-chat-demo");
        WebsiteSettings settings = (WebsiteSettings) fetch();
        // A configured website yields its own welcome_message.
        assertEquals("Hello! How can we help?", settings.settings.get("welcome_message"));

        RestClient.setWebsiteId("9a04b3f1-no-settings");
        // A website with no settings still succeeds, with the defaults in place of settings.
        assertEquals(DefaultSettings.getDefaults(), ((WebsiteSettings) fetch()).settings);
    }

    @Test
    public void errorsComeThroughTheCallback() throws Exception {
        RestClient.setWebsiteId(null);
        // A null id is reported through onError as WebsiteIdException rather than thrown to the
        // caller.
        assertTrue(fetch() instanceof WebsiteIdException);
        RestClient.setWebsiteId("0c77e5d8-chat-off");
        assertTrue(fetch() instanceof SocketDisabledException);
        // An unknown website is reported the same way as one with chat turned off.
        RestClient.setWebsiteId("no-such-website");
        assertTrue(fetch() instanceof SocketDisabledException);
    }

    /** What the fetch hands its callback: the settings or the error. */
    private static Object fetch() throws Exception {
        // Whichever callback runs first completes the future; a later complete call has no effect.
        CompletableFuture<Object> answer = new CompletableFuture<>();
        SettingsFetcher.fetch(new SettingsFetcher.SettingsCallback() {
            @Override
            public void onSettings(WebsiteSettings websiteSettings) {
                answer.complete(websiteSettings);
            }

            @Override
            public void onError(Throwable t) {
                answer.complete(t);
            }
        });
        // Waits at most 20 seconds, so a fetch that never calls back fails with TimeoutException
        // instead of hanging the build.
        Object result = answer.get(20, TimeUnit.SECONDS);
        // Both outcomes, settings or error, must be non-null.
        assertNotNull(result);
        return result;
    }
}
