/*
 * Loading states the place selection activity observes to show or close its dialog.
 */
package in.landeria.android.sdk.raybus.ui.home;

public enum PlaceSelectionLoading {
    LOADING,
    DISMISS,
    SOMETHING_WRONG,
}
