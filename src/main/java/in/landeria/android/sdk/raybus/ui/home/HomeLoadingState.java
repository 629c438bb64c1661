/*
 * Four loading states for the home screen, one for empty offers.
 */
package in.landeria.android.sdk.raybus.ui.home;

public enum HomeLoadingState {
    LOADING,
    DISMISS,
    EMPTY_OFFERS,
    SOMETHING_WRONG,
}
