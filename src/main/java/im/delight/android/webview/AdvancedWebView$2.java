package im.delight.android.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * Sends each WebChromeClient callback to this$0.m when it is non-null, and to the platform default
 * otherwise. A null m therefore keeps stock behaviour. Geolocation and file choosing are decided
 * here instead.
 */
public class AdvancedWebView$2 extends WebChromeClient {
	public final AdvancedWebView this$0;

	public AdvancedWebView$2(final AdvancedWebView this$0) {
		this.this$0 = this$0;
	}

	public Bitmap getDefaultVideoPoster() {
		if (this.this$0.m != null) {
			return this.this$0.m.getDefaultVideoPoster();
		}
		return super.getDefaultVideoPoster();
	}

	public View getVideoLoadingProgressView() {
		if (this.this$0.m != null) {
			return this.this$0.m.getVideoLoadingProgressView();
		}
		return super.getVideoLoadingProgressView();
	}

	public void getVisitedHistory(final ValueCallback<String[]> valueCallback) {
		if (this.this$0.m != null) {
			this.this$0.m.getVisitedHistory(valueCallback);
			return;
		}
		super.getVisitedHistory(valueCallback);
	}

	public void onCloseWindow(final WebView webView) {
		if (this.this$0.m != null) {
			this.this$0.m.onCloseWindow(webView);
			return;
		}
		super.onCloseWindow(webView);
	}

	public void onConsoleMessage(final String s, final int n, final String s2) {
		if (this.this$0.m != null) {
			this.this$0.m.onConsoleMessage(s, n, s2);
			return;
		}
		super.onConsoleMessage(s, n, s2);
	}

	public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
		if (this.this$0.m != null) {
			return this.this$0.m.onConsoleMessage(consoleMessage);
		}
		return super.onConsoleMessage(consoleMessage);
	}

	public boolean onCreateWindow(final WebView webView, final boolean b, final boolean b2, final Message message) {
		if (this.this$0.m != null) {
			return this.this$0.m.onCreateWindow(webView, b, b2, message);
		}
		return super.onCreateWindow(webView, b, b2, message);
	}

	public void onExceededDatabaseQuota(final String s, final String s2, final long n, final long n2, final long n3,
			final WebStorage.QuotaUpdater quotaUpdater) {
		if (this.this$0.m != null) {
			this.this$0.m.onExceededDatabaseQuota(s, s2, n, n2, n3, quotaUpdater);
			return;
		}
		super.onExceededDatabaseQuota(s, s2, n, n2, n3, quotaUpdater);
	}

	public void onGeolocationPermissionsHidePrompt() {
		if (this.this$0.m != null) {
			this.this$0.m.onGeolocationPermissionsHidePrompt();
			return;
		}
		super.onGeolocationPermissionsHidePrompt();
	}

	public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissions.Callback callback) {
		// When this$0.n is true, the origin gets location access at once and m is never asked. The
		// final false tells WebView not to retain the grant for later requests.
		if (this.this$0.n) {
			callback.invoke(s, true, false);
			return;
		}
		if (this.this$0.m != null) {
			this.this$0.m.onGeolocationPermissionsShowPrompt(s, callback);
			return;
		}
		super.onGeolocationPermissionsShowPrompt(s, callback);
	}

	public void onHideCustomView() {
		if (this.this$0.m != null) {
			this.this$0.m.onHideCustomView();
			return;
		}
		super.onHideCustomView();
	}

	public boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
		if (this.this$0.m != null) {
			return this.this$0.m.onJsAlert(webView, s, s2, jsResult);
		}
		return super.onJsAlert(webView, s, s2, jsResult);
	}

	public boolean onJsBeforeUnload(final WebView webView, final String s, final String s2, final JsResult jsResult) {
		if (this.this$0.m != null) {
			return this.this$0.m.onJsBeforeUnload(webView, s, s2, jsResult);
		}
		return super.onJsBeforeUnload(webView, s, s2, jsResult);
	}

	public boolean onJsConfirm(final WebView webView, final String s, final String s2, final JsResult jsResult) {
		if (this.this$0.m != null) {
			return this.this$0.m.onJsConfirm(webView, s, s2, jsResult);
		}
		return super.onJsConfirm(webView, s, s2, jsResult);
	}

	public boolean onJsPrompt(final WebView webView, final String s, final String s2, final String s3,
			final JsPromptResult jsPromptResult) {
		if (this.this$0.m != null) {
			return this.this$0.m.onJsPrompt(webView, s, s2, s3, jsPromptResult);
		}
		return super.onJsPrompt(webView, s, s2, s3, jsPromptResult);
	}

	public boolean onJsTimeout() {
		if (this.this$0.m != null) {
			return this.this$0.m.onJsTimeout();
		}
		return super.onJsTimeout();
	}

	@SuppressLint("NewApi")
	public void onPermissionRequest(final PermissionRequest permissionRequest) {
		// PermissionRequest exists only from API 21. On older devices the call is dropped, so
		// neither m nor the default sees it.
		if (Build.VERSION.SDK_INT >= 21) {
			if (this.this$0.m != null) {
				this.this$0.m.onPermissionRequest(permissionRequest);
				return;
			}
			super.onPermissionRequest(permissionRequest);
		}
	}

	@SuppressLint("NewApi")
	public void onPermissionRequestCanceled(final PermissionRequest permissionRequest) {
		if (Build.VERSION.SDK_INT >= 21) {
			if (this.this$0.m != null) {
				this.this$0.m.onPermissionRequestCanceled(permissionRequest);
				return;
			}
			super.onPermissionRequestCanceled(permissionRequest);
		}
	}

	public void onProgressChanged(final WebView webView, final int n) {
		if (this.this$0.m != null) {
			this.this$0.m.onProgressChanged(webView, n);
			return;
		}
		super.onProgressChanged(webView, n);
	}

	public void onReachedMaxAppCacheSize(final long n, final long n2,
			final WebStorage.QuotaUpdater quotaUpdater) {
		if (this.this$0.m != null) {
			this.this$0.m.onReachedMaxAppCacheSize(n, n2, quotaUpdater);
			return;
		}
		super.onReachedMaxAppCacheSize(n, n2, quotaUpdater);
	}

	public void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
		if (this.this$0.m != null) {
			this.this$0.m.onReceivedIcon(webView, bitmap);
			return;
		}
		super.onReceivedIcon(webView, bitmap);
	}

	public void onReceivedTitle(final WebView webView, final String s) {
		if (this.this$0.m != null) {
			this.this$0.m.onReceivedTitle(webView, s);
			return;
		}
		super.onReceivedTitle(webView, s);
	}

	public void onReceivedTouchIconUrl(final WebView webView, final String s, final boolean b) {
		if (this.this$0.m != null) {
			this.this$0.m.onReceivedTouchIconUrl(webView, s, b);
			return;
		}
		super.onReceivedTouchIconUrl(webView, s, b);
	}

	public void onRequestFocus(final WebView webView) {
		if (this.this$0.m != null) {
			this.this$0.m.onRequestFocus(webView);
			return;
		}
		super.onRequestFocus(webView);
	}

	@SuppressLint("NewApi")
	public void onShowCustomView(final View view, final int n,
			final WebChromeClient.CustomViewCallback customViewCallback) {
		// This overload is only passed on from API 14. Below that the call is ignored entirely.
		if (Build.VERSION.SDK_INT >= 14) {
			if (this.this$0.m != null) {
				this.this$0.m.onShowCustomView(view, n, customViewCallback);
				return;
			}
			super.onShowCustomView(view, n, customViewCallback);
		}
	}

	public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
		if (this.this$0.m != null) {
			this.this$0.m.onShowCustomView(view, customViewCallback);
			return;
		}
		super.onShowCustomView(view, customViewCallback);
	}

	public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
		// getMode() of 1 is multiple-file mode. Returning true commits to a later onReceiveValue
		// on valueCallback. Below API 21, returning false lets WebView cancel the chooser itself.
		if (Build.VERSION.SDK_INT >= 21) {
			this.this$0.b(null, valueCallback, fileChooserParams.getMode() == 1);
			return true;
		}
		return false;
	}

	/**
	 * These overloads are not declared by the public WebChromeClient API. Each one funnels into
	 * the three-argument form.
	 */
	public void openFileChooser(final ValueCallback<Uri> valueCallback) {
		this.openFileChooser(valueCallback, null);
	}

	public void openFileChooser(final ValueCallback<Uri> valueCallback, final String s) {
		this.openFileChooser(valueCallback, s, null);
	}

	/**
	 * The accept-type and capture strings are ignored. The single-Uri callback goes to b with the
	 * array slot null and multiple selection off.
	 */
	public void openFileChooser(final ValueCallback<Uri> valueCallback, final String s, final String s2) {
		this.this$0.b(valueCallback, null, false);
	}
}
