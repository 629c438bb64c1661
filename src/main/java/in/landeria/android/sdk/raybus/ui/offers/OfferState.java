/*
 * Lists the two offers screen states, LOADING and DISMISS.
 */
package in.landeria.android.sdk.raybus.ui.offers;

public enum OfferState {

    LOADING,
    DISMISS
}
