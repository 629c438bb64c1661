/*
 * Screen states that HistoryActivity turns into dialog or toast actions.
 */
package in.landeria.android.sdk.vouchers.ui.history;

public enum HistoryActivityState {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
