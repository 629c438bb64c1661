/*
 * Three states for the voucher screen: loading, dismissed, or something wrong.
 */
package in.landeria.android.sdk.vouchers.ui.voucher;

public enum VoucherActivityState {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
