/*
 * Maps constant names to string resource ids of app.aeps.R; each constant holds an id, not text,
 * so callers resolve it through a Context's resources to get the localized string.
 */
package app.aeps;

/**
 * Texts of the transaction form and the fingerprint scan screen: messages, the action names (the
 * menu's labels) and the device names (those of assets/device.json).
 */
public final class StringResources {

    /**
     * Five field messages, one each for the bank, aadhar, mobile, amount and device inputs.
     */
    public static final int selectBankMessage = R.string.aeps_select_bank_message;
    public static final int invalidAadharMessage = R.string.aeps_invalid_aadhar_message;
    public static final int enterMobileMessage = R.string.aeps_enter_mobile_message;
    public static final int enterAmountMessage = R.string.aeps_enter_amount_message;
    public static final int selectDeviceMessage = R.string.aeps_select_device_message;
    /**
     * Labels for the four actions named by their keys, plus actionDefault.
     */
    public static final int actionWap = R.string.aeps_action_wap;
    public static final int actionDap = R.string.aeps_action_dap;
    public static final int actionBap = R.string.aeps_action_bap;
    public static final int actionSap = R.string.aeps_action_sap;
    public static final int actionDefault = R.string.aeps_action_default;
    public static final int genericErrorMessage = R.string.aeps_generic_error_message;
    public static final int deviceMantra = R.string.aeps_device_mantra;
    public static final int deviceScl = R.string.aeps_device_scl;
    public static final int deviceEvolute = R.string.aeps_device_evolute;
    public static final int devicePrecision = R.string.aeps_device_precision;
    public static final int deviceSecugen = R.string.aeps_device_secugen;
    public static final int deviceAcpl = R.string.aeps_device_acpl;

    /**
     * From here on the constants carry the resource keys unchanged, aeps_ prefix included, unlike
     * the shorter names above.
     */
    public static final int aeps_transaction_cancelled = R.string.aeps_transaction_cancelled;
    public static final int aeps_device_not_connected = R.string.aeps_device_not_connected;
    public static final int aeps_device_not_registered = R.string.aeps_device_not_registered;
    public static final int aeps_invalid_device_info = R.string.aeps_invalid_device_info;
    public static final int aeps_invalid_rd_service_info = R.string.aeps_invalid_rd_service_info;
    public static final int aeps_rd_service_error = R.string.aeps_rd_service_error;
    public static final int aeps_rd_service_info_missing = R.string.aeps_rd_service_info_missing;
    public static final int aeps_capture_failed = R.string.aeps_capture_failed;
    public static final int aeps_net_req_message = R.string.aeps_net_req_message;
    public static final int aeps_device_unknown_posh = R.string.aeps_device_unknown_posh;
    public static final int aeps_device_short_timeout = R.string.aeps_device_short_timeout;
    public static final int aeps_device_connection_option = R.string.aeps_device_connection_option;
    public static final int aeps_device_built_options = R.string.aeps_device_built_options;
    public static final int aeps_device_left_thumb = R.string.aeps_device_left_thumb;
    public static final int aeps_device_long_timeout = R.string.aeps_device_long_timeout;
}
