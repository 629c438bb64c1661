package app.aeps.util;

/**
 * Extras and request codes of the fingerprint scan screen, and the intent actions of the UIDAI RD
 * service (the fingerprint device's app) that it calls.
 */
public final class ActivityRequests {

    public static final String SELECTED_BANK = "SELECTED_BANK";
    public static final String deviceNameKey = "API_KEY";
    public static final String mobileNumberKey = "mobileNumberKey";
    public static final String customerIdentifierKey = "customerIdentifierKey";
    public static final String amountKey = "amountKey";
    public static final String transactionTypeKey = "transactionTypeKey";
    public static final String authTypeKey = "authTypeKey";
    public static final String errorKey = "errorKey";
    public static final String statusKey = "statusKey";
    public static final String successKey = "successKey";

    public static final int permissionRequestCode = 101;
    public static final int deviceInfoRequestCode = 102;
    public static final int locationSettingsRequestCode = 103;
    public static final int captureRequestCode = 104;

    public static final String deviceInfoAction = "in.gov.uidai.rdservice.fp.INFO";
    public static final String captureAction = "in.gov.uidai.rdservice.fp.CAPTURE";
}
