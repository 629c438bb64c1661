package com.lordafen.aepssdk;

import static com.lordafen.aepssdk.AepsDriver.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lordafen.aepssdk.ui.splash.SplashActivity;
import com.lordafen.aepssdk.util.config.SslPinningConfiguration;
import com.lordafen.aepssdk.util.ssl.SslPinningValidator;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.aeps.network.ApiFactory;
import app.ui.attrs2.AppConfig;
import okhttp3.CertificatePinner;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class AepsPinTest {

    /** Over https the gate checks the server's key against the pins; a mismatch shows the error, whose OK closes AEPS; the services' calls keep to the pins. */
    @Test
    public void pinGateChecksTheServerKey() throws Exception {
        // A new temp directory on each run keeps keytool from failing on an alias left in an older
        // store.
        Path store = Files.createTempDirectory("aeps-tls").resolve("server.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "aeps", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.toString(),
                "-storepass", "changeit").inheritIO().start();
        // A nonzero exit means no store was written, and loading it below would fail.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers or random source are given, so the defaults apply; the server only
        // needs its own key.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which is read back below for server.url.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Every request gets 404 with no body (length -1); only the TLS handshake matters here.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // Saved so that the finally block can restore it.
        String serverUrl = System.getProperty("server.url");
        // Trusting the generated store lets ordinary certificate checks pass, so any later failure
        // comes from pinning rather than an unknown issuer.
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("server.url", "https://127.0.0.1:" + server.getAddress().getPort());
        try {
            // The pin is the sha256 hash of the certificate's public key, in the form okhttp's
            // CertificatePinner uses.
            String pin = CertificatePinner.pin(keys.getCertificate("aeps"));
            // With the matching pin the validator accepts. The splash below runs with its own
            // configured pins, which are expected not to match this key.
            assertTrue(SslPinningValidator.Companion.getInstance().validate(new SslPinningConfiguration(true, AppConfig.siteHostName, List.of(pin))));

            SplashActivity splash = AepsDriver.splash(AepsDriver.host(), AepsDriver.configuration(TOKEN).build());
            assertEquals("Something went wrong. Please try again later.", AepsDriver.message(splash, "sslPinningDialog"));
            // The splash waits on the dialog; only the OK click finishes it.
            assertFalse(splash.isFinishing());
            AepsDriver.dialog(splash, "sslPinningDialog").requireView().findViewById(R.id.okButton).performClick();
            assertTrue(splash.isFinishing());

            // the AEPS services' client keeps to the same pins on every call
            Request request = new Request.Builder().url(System.getProperty("server.url")).build();
            // The client from createHttpClient(false, true) is expected to reject this key during
            // the handshake, so execute throws SSLPeerUnverifiedException instead of returning the
            // 404.
            assertThrows(SSLPeerUnverifiedException.class, () -> ApiFactory.INSTANCE.createHttpClient(false, true).newCall(request).execute());
        } finally {
            // System.setProperty throws on a null value, so this restore needs server.url to have
            // been set before the test.
            System.setProperty("server.url", serverUrl);
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            server.stop(0);
        }
    }
}
