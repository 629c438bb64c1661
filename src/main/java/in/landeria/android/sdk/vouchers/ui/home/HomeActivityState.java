/*
 * Loading-dialog states that the home activity's state observer switches on.
 */
package in.landeria.android.sdk.vouchers.ui.home;

public enum HomeActivityState {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
