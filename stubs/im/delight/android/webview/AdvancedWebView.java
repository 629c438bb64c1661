package im.delight.android.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Stand-in for the AdvancedWebView library's view (not served here), with the members that
 * AdvancedWebView$2 calls: the chrome client it forwards to (mCustomWebChromeClient), whether pages
 * get the location at once (mGeolocationEnabled), and the file picker (openFileInput). The view
 * installs AdvancedWebView$2 as its chrome client; a client the app sets is kept in
 * mCustomWebChromeClient. The hosting Activity hands its onActivityResult here.
 */
public class AdvancedWebView extends WebView {
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /** The app's own chrome client, or null. */
    public WebChromeClient mCustomWebChromeClient;
    /** Geolocation enabled: pages asking for the location get it without a prompt. */
    public boolean mGeolocationEnabled;

    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filesCallback;

    public AdvancedWebView(Context context) {
        super(context);
        super.setWebChromeClient(new AdvancedWebView$2(this));
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        mCustomWebChromeClient = client;
    }

    /** Opens the system file picker for a page's file input; the choice comes back through onActivityResult. */
    public void openFileInput(ValueCallback<Uri> fileCallback, ValueCallback<Uri[]> filesCallback, boolean allowMultiple) {
        deliver(null);
        this.fileCallback = fileCallback;
        this.filesCallback = filesCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_PICKER);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_PICKER) {
            return;
        }
        Uri[] chosen = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                chosen = new Uri[clip.getItemCount()];
                for (int i = 0; i < chosen.length; i++) {
                    chosen[i] = clip.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                chosen = new Uri[] {data.getData()};
            }
        }
        deliver(chosen);
    }

    /** Answers the waiting file input (null: nothing chosen) and forgets it. */
    private void deliver(Uri[] chosen) {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(chosen == null ? null : chosen[0]);
        } else if (filesCallback != null) {
            filesCallback.onReceiveValue(chosen);
        }
        fileCallback = null;
        filesCallback = null;
    }
}
