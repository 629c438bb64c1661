/*
 * Routes every chrome callback of the WebView through its enclosing AdvancedWebView, held in
 * this$0. The fields mCustomWebChromeClient and mGeolocationEnabled are read afresh on each call,
 * so setting them later changes the routing at once without replacing this object. File choosing
 * never reaches the custom client. The array-based chooser and the older single-Uri
 * openFileChooser forms all end in this$0.openFileInput, which gets one callback with the other
 * slot null, plus a multiple-selection flag. Some callbacks check the platform version first and
 * do nothing on older releases.
 */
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
 * Sends each WebChromeClient callback to this$0.mCustomWebChromeClient when it is non-null, and to
 * the platform default otherwise. A null client therefore keeps stock behaviour. Geolocation and
 * file choosing are decided here instead.
 */
public class AdvancedWebView$2 extends WebChromeClient {
	/**
	 * Enclosing view. The callbacks dereference it without a null check, so it must be non-null.
	 */
	public final AdvancedWebView this$0;

	/**
	 * Keeps only the reference. Routing is decided later, per callback, from this$0's current
	 * fields.
	 */
	public AdvancedWebView$2(final AdvancedWebView this$0) {
		this.this$0 = this$0;
	}

	/**
	 * Whatever the custom client returns, null included, is returned as is. The platform default
	 * is asked only when there is no custom client.
	 */
	public Bitmap getDefaultVideoPoster() {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.getDefaultVideoPoster();
		}
		return super.getDefaultVideoPoster();
	}

	public View getVideoLoadingProgressView() {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.getVideoLoadingProgressView();
		}
		return super.getVideoLoadingProgressView();
	}

	/**
	 * Whichever handler receives valueCallback is responsible for calling it. This method neither
	 * calls nor keeps it.
	 */
	public void getVisitedHistory(final ValueCallback<String[]> valueCallback) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.getVisitedHistory(valueCallback);
			return;
		}
		super.getVisitedHistory(valueCallback);
	}

	public void onCloseWindow(final WebView webView) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onCloseWindow(webView);
			return;
		}
		super.onCloseWindow(webView);
	}

	/**
	 * Older overload taking the message as separate parts. It is forwarded on its own, apart from
	 * the ConsoleMessage overload below.
	 */
	public void onConsoleMessage(final String message, final int lineNumber, final String sourceID) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onConsoleMessage(message, lineNumber, sourceID);
			return;
		}
		super.onConsoleMessage(message, lineNumber, sourceID);
	}

	/**
	 * The boolean says whether the message was handled and goes back to WebView unchanged.
	 */
	public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onConsoleMessage(consoleMessage);
		}
		return super.onConsoleMessage(consoleMessage);
	}

	/**
	 * A true result commits the handler to delivering a new WebView through message. Returning
	 * false refuses the window.
	 */
	public boolean onCreateWindow(final WebView webView, final boolean isDialog, final boolean isUserGesture, final Message message) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onCreateWindow(webView, isDialog, isUserGesture, message);
		}
		return super.onCreateWindow(webView, isDialog, isUserGesture, message);
	}

	/**
	 * The handler that receives quotaUpdater must call it with the new quota.
	 */
	public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long quota, final long estimatedDatabaseSize, final long totalQuota,
			final WebStorage.QuotaUpdater quotaUpdater) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
			return;
		}
		super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
	}

	public void onGeolocationPermissionsHidePrompt() {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onGeolocationPermissionsHidePrompt();
			return;
		}
		super.onGeolocationPermissionsHidePrompt();
	}

	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// When this$0.mGeolocationEnabled is true, the origin gets location access at once and
		// mCustomWebChromeClient is never asked. The final false tells WebView not to retain the grant
		// for later requests.
		if (this.this$0.mGeolocationEnabled) {
			callback.invoke(origin, true, false);
			return;
		}
		// Reached only when geolocation is not auto-granted. The custom client, or else the
		// default, decides and must answer through callback.
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
			return;
		}
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	/**
	 * Hiding goes to the same handler that showed the view only if mCustomWebChromeClient is
	 * unchanged between the two calls.
	 */
	public void onHideCustomView() {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onHideCustomView();
			return;
		}
		super.onHideCustomView();
	}

	/**
	 * True means the handler will itself confirm or cancel jsResult. False lets WebView show its
	 * own dialog.
	 */
	public boolean onJsAlert(final WebView webView, final String url, final String message, final JsResult jsResult) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onJsAlert(webView, url, message, jsResult);
		}
		return super.onJsAlert(webView, url, message, jsResult);
	}

	/**
	 * Confirming jsResult lets the page unload, and cancelling keeps it.
	 */
	public boolean onJsBeforeUnload(final WebView webView, final String url, final String message, final JsResult jsResult) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onJsBeforeUnload(webView, url, message, jsResult);
		}
		return super.onJsBeforeUnload(webView, url, message, jsResult);
	}

	/**
	 * jsResult.confirm or cancel delivers the page's true or false answer. The chosen handler must
	 * call one of them when it returns true.
	 */
	public boolean onJsConfirm(final WebView webView, final String url, final String message, final JsResult jsResult) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onJsConfirm(webView, url, message, jsResult);
		}
		return super.onJsConfirm(webView, url, message, jsResult);
	}

	/**
	 * Same contract as the alert and confirm handlers, but the answer, seeded by defaultValue,
	 * goes through jsPromptResult.
	 */
	public boolean onJsPrompt(final WebView webView, final String url, final String message, final String defaultValue,
			final JsPromptResult jsPromptResult) {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
		}
		return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
	}

	public boolean onJsTimeout() {
		if (this.this$0.mCustomWebChromeClient != null) {
			return this.this$0.mCustomWebChromeClient.onJsTimeout();
		}
		return super.onJsTimeout();
	}

	@SuppressLint("NewApi")
	public void onPermissionRequest(final PermissionRequest permissionRequest) {
		// PermissionRequest exists only from API 21. On older devices the call is dropped, so
		// neither mCustomWebChromeClient nor the default sees it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (this.this$0.mCustomWebChromeClient != null) {
				this.this$0.mCustomWebChromeClient.onPermissionRequest(permissionRequest);
				return;
			}
			super.onPermissionRequest(permissionRequest);
		}
	}

	/**
	 * Gated like onPermissionRequest, so on devices below API 21 cancellations are dropped too.
	 */
	@SuppressLint("NewApi")
	public void onPermissionRequestCanceled(final PermissionRequest permissionRequest) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (this.this$0.mCustomWebChromeClient != null) {
				this.this$0.mCustomWebChromeClient.onPermissionRequestCanceled(permissionRequest);
				return;
			}
			super.onPermissionRequestCanceled(permissionRequest);
		}
	}

	/**
	 * newProgress runs from 0 to 100. Only one handler sees each update, so a custom client
	 * replaces the default handling.
	 */
	public void onProgressChanged(final WebView webView, final int newProgress) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onProgressChanged(webView, newProgress);
			return;
		}
		super.onProgressChanged(webView, newProgress);
	}

	/**
	 * Same ownership rule as onExceededDatabaseQuota: the receiving handler must call
	 * quotaUpdater.
	 */
	public void onReachedMaxAppCacheSize(final long requiredStorage, final long quota,
			final WebStorage.QuotaUpdater quotaUpdater) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
			return;
		}
		super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
	}

	public void onReceivedIcon(final WebView webView, final Bitmap bitmap) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onReceivedIcon(webView, bitmap);
			return;
		}
		super.onReceivedIcon(webView, bitmap);
	}

	public void onReceivedTitle(final WebView webView, final String title) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onReceivedTitle(webView, title);
			return;
		}
		super.onReceivedTitle(webView, title);
	}

	public void onReceivedTouchIconUrl(final WebView webView, final String url, final boolean precomposed) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onReceivedTouchIconUrl(webView, url, precomposed);
			return;
		}
		super.onReceivedTouchIconUrl(webView, url, precomposed);
	}

	public void onRequestFocus(final WebView webView) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onRequestFocus(webView);
			return;
		}
		super.onRequestFocus(webView);
	}

	/**
	 * This overload, with requestedOrientation, is gated at API 14. Below that it returns without
	 * showing the view or touching customViewCallback.
	 */
	@SuppressLint("NewApi")
	public void onShowCustomView(final View view, final int requestedOrientation,
			final WebChromeClient.CustomViewCallback customViewCallback) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (this.this$0.mCustomWebChromeClient != null) {
				this.this$0.mCustomWebChromeClient.onShowCustomView(view, requestedOrientation, customViewCallback);
				return;
			}
			super.onShowCustomView(view, requestedOrientation, customViewCallback);
		}
	}

	/**
	 * The two-argument overload has no version gate and always forwards.
	 */
	public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
		if (this.this$0.mCustomWebChromeClient != null) {
			this.this$0.mCustomWebChromeClient.onShowCustomView(view, customViewCallback);
			return;
		}
		super.onShowCustomView(view, customViewCallback);
	}

	public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
		// Returning true commits to a later onReceiveValue on valueCallback. Below API 21, returning
		// false lets WebView cancel the chooser itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The multiple flag is true only for MODE_OPEN_MULTIPLE, while MODE_OPEN or MODE_SAVE
			// give false. The single-Uri slot is null, the reverse of openFileChooser below.
			this.this$0.openFileInput(null, valueCallback, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
			return true;
		}
		return false;
	}

	/**
	 * Single-argument form. It chains to the two-argument form with no accept type, which then
	 * adds no capture value, and both end in one openFileInput call.
	 */
	public void openFileChooser(final ValueCallback<Uri> valueCallback) {
		this.openFileChooser(valueCallback, null);
	}

	/**
	 * Passes acceptType along only for the three-argument form to discard it.
	 */
	public void openFileChooser(final ValueCallback<Uri> valueCallback, final String acceptType) {
		this.openFileChooser(valueCallback, acceptType, null);
	}

	/**
	 * The accept-type and capture strings are ignored. The single-Uri callback goes to openFileInput
	 * with the array slot null and multiple selection off.
	 */
	public void openFileChooser(final ValueCallback<Uri> valueCallback, final String acceptType, final String capture) {
		this.this$0.openFileInput(valueCallback, null, false);
	}
}
