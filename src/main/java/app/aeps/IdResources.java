/*
 * Exposes view ids of app.aeps.R as static int constants, so AEPS code looks views up through
 * these names instead of through R directly.
 */
package app.aeps;

/**
 * Ids of the views the AEPS screens, dialogs and lists look up.
 */
public final class IdResources {

    /**
     * R resolves to app.aeps.R here, the class of this same package, since no other R is imported.
     */
    public static final int bankImageView = R.id.bankImageView;
    public static final int bankNameTextView = R.id.bankNameTextView;
    public static final int deviceImageView = R.id.deviceImageView;
    public static final int deviceNameTextView = R.id.deviceNameTextView;
    public static final int messageTextView = R.id.messageTextView;
    public static final int okButton = R.id.okButton;
    public static final int aadharTextField = R.id.aadharTextField;
    public static final int amountTextField = R.id.amountTextField;
    public static final int bankSelectionLinearLayout = R.id.bankSelectionLinearLayout;
    public static final int close = R.id.close;
    public static final int deviceSelectionLinearLayout = R.id.deviceSelectionLinearLayout;
    public static final int mobileTextField = R.id.mobileTextField;
    public static final int proceedButton = R.id.proceedButton;
    public static final int titleTextView = R.id.titleTextView;
    /**
     * These last four stay snake_case like their ids; every constant in this class has the same
     * name as the id it holds.
     */
    public static final int device_name_text_view = R.id.device_name_text_view;
    public static final int device_status_text_view = R.id.device_status_text_view;
    public static final int retry_button = R.id.retry_button;
    public static final int back_image_view = R.id.back_image_view;
}
