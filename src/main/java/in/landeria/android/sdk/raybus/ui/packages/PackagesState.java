/*
 * Lists the two packages screen states, LOADING and DISMISS.
 */
package in.landeria.android.sdk.raybus.ui.packages;

public enum PackagesState {

    LOADING,
    DISMISS
}
