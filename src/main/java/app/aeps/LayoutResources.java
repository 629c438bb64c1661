/*
 * Maps short names to the aeps_-prefixed layout ids of app.aeps.R, so callers name each layout
 * without its prefix.
 */
package app.aeps;

/**
 * Layouts of the AEPS screens, dialogs and list rows.
 */
public final class LayoutResources {

    public static final int bankItemLayout = R.layout.aeps_bank_item;
    public static final int deviceItemLayout = R.layout.aeps_device_item;
    public static final int messageDialogLayout = R.layout.aeps_message_dialog;
    public static final int activityAction = R.layout.aeps_activity_action;
    public static final int activity_scan_finger_print = R.layout.aeps_activity_scan_finger_print;
}
