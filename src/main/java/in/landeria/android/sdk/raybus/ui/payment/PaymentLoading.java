/*
 * Three payment progress values, which PaymentActivity's state observer switches on to drive its
 * loading dialog.
 */
package in.landeria.android.sdk.raybus.ui.payment;

public enum PaymentLoading {
    LOADING,
    DISMISS,
    SOMETHING_WRONG
}
