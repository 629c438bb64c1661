package in.landeria.android.sdk.raybus.ui.splash;

/**
 * States of loading the user's details on entry.
 */
public enum SplashLoading {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
