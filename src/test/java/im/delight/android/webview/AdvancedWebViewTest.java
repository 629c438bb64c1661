/*
 * Checks the chrome client that AdvancedWebView installs in place of the one the app passes in.
 * That client forwards to the app's client, answers geolocation prompts according to
 * mGeolocationEnabled, and turns file chooser requests into a content picker whose result comes
 * back through the view's onActivityResult. A Robolectric activity is needed so the picker intent
 * can be captured and its request code fed back.
 */
package im.delight.android.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvancedWebViewTest {

    /** The view's chrome client is AdvancedWebView$2, which forwards to the app's client and answers location and file requests. */
    @Test
    public void chromeClientForwardsAndHandlesLocationAndFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdvancedWebView view = new AdvancedWebView(activity);
        List<String> titles = new ArrayList<>();
        // The app's client records titles so that forwarding can be seen.
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                titles.add(title);
            }
        });
        // Reading the client from the shadow shows what the view really set, which is not the
        // object passed in.
        WebChromeClient installed = shadowOf(view).getWebChromeClient();
        assertTrue(installed instanceof AdvancedWebView$2);

        installed.onReceivedTitle(view, "Balance");
        assertEquals(List.of("Balance"), titles);

        List<Object> granted = new ArrayList<>();
        GeolocationPermissions.Callback permission = (origin, allow, retain) -> granted.add(origin + allow + retain);
        // With mGeolocationEnabled true the prompt is granted: origin, allow true and retain
        // false, joined by the callback into one string.
        view.mGeolocationEnabled = true;
        installed.onGeolocationPermissionsShowPrompt("https://maps.example", permission);
        assertEquals(List.of("https://maps.exampletruefalse"), granted);

        List<Uri[]> chosen = new ArrayList<>();
        ValueCallback<Uri[]> files = chosen::add;
        // The true result means the view keeps the callback and calls it later with the picked
        // files.
        assertTrue(installed.onShowFileChooser(view, files, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        }));
        // The activity started the picker for a result; its request code must be passed back below
        // for the result to reach the callback.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is a chooser wrapping a GET_CONTENT intent, and MODE_OPEN_MULTIPLE becomes
        // EXTRA_ALLOW_MULTIPLE.
        Intent request = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        Uri photo = Uri.parse("content://media/photo/7");
        // A single picked item comes back in the intent's data and reaches the callback as a
        // one-element array.
        view.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[] {photo}, chosen.get(0));
    }
}
