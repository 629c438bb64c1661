/*
 * Lists the two notification screen states, LOADING and DISMISS.
 */
package in.landeria.android.sdk.raybus.ui.notification;

public enum NotificationState {
    LOADING,
    DISMISS
}
