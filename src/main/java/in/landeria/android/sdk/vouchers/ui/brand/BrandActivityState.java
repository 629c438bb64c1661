/*
 * Lists three UI states: loading, dismissed, and an error state.
 */
package in.landeria.android.sdk.vouchers.ui.brand;

public enum BrandActivityState{
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
