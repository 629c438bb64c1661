/*
 * Lists three states a booking screen can be in: loading, dismissed, or failed.
 */
package in.landeria.android.sdk.raybus.ui.booking;

public enum BookingState {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
