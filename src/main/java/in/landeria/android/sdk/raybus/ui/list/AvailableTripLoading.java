/*
 * Load states for the trip list: loading, dismissed, no trips found, or an error.
 */
package in.landeria.android.sdk.raybus.ui.list;

public enum AvailableTripLoading {
    LOADING,
    DISMISS,
    EMPTY_TRIP,
    SOMETHING_WRONG
}
