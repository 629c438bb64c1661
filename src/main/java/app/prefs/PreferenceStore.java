/*
 * Stores the session and the profile as string entries in one private SharedPreferences file.
 * saveUserProfile writes the login reply's values by position onto PROFILE_KEYS. saveLoginState
 * overwrites just the state, the token and the user name. saveNotices joins the notices into one
 * marquee string. The getters each read one key back through get. Device details and the
 * money-transfer titles come from the system and from string resources, not from the file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.galderio.R;

import java.util.List;

import app.model.Notice;

/**
 * The signed-in session and the user's profile, kept in SharedPreferences.
 */
public class PreferenceStore {
    /**
     * The name of the preferences file. Changing it makes every stored value seem to vanish,
     * because reads go to a new, empty file.
     */
    private static final String PREFS_NAME = "session";
    /** The keys saveUserProfile stores its values under, in the order it is handed them. */
    private static final String[] PROFILE_KEYS = {"state", "username", "password", "balance", "lastlogin",
            "lastactivity", "email", "showad", "addunitid", "apiToken", "language", "firstname", "lastname",
            "outletname", "enablemobile", "enablepostpaid", "enabledth", "enabledatacard", "enableelectricity",
            "enablegas", "enablebroadband", "enableinsurance", "enablemoneytransferimps", "enabledthconnection",
            "enablebusbooking", "enablelandline", "enablewaterbill", "dob", "role", "lastrechargeprovider",
            "lastrechargemn", "lastrechargeamt", "lastrechargetime", "lastrechargestatus", "allowaddbalance",
            "allowreversebalance", "allowrequestpayment", "allowupdatepaymentrequests", "showbackground",
            "backgroundimagepath", "enableclareimps", "separatedmrbalance", "dmrbalance", "iconpath",
            "enablemembers", "aadhaarnumber", "pancard", "gstin", "isaadharverified", "ispancardverified",
            "isgstinverified", "aadhaarfilepath", "pancardfilepath", "validateaadharandpan", "validategstin",
            "showcustomermobileinelectricity", "enabletranservedmr", "downlinemasterdistpackage",
            "downlinedistributorpackage", "downlineretailerpackage", "allowcreatevendor", "allowcreatedealer",
            "allowcreatemdealer", "allowcreatesdealer", "enableinstantpaydmr", "enableekoimps", "kycaadhaarnumber",
            "kycpancard", "kycaadhaarfilepath", "kycaadhaarfile2path", "kycpancardfilepath", "kycprofilepicturepath",
            "kycshoppicturepath", "enablekyc", "kycstatus", "kycremark", "enablemplan", "saletarget", "totalsales",
            "remainingtarget", "totalsuccess", "totalfailed", "totalpending", "totalrefund", "pgminamt", "pgmaxamt",
            "enablepg", "enableaeps", "enableaepssettlement", "enablepgmain", "enablepgdmr", "razorpay_key",
            "razorpay_key_dmr", "enableupinative", "enablescantopay", "showqrcode", "pgupinativeminamt",
            "pgupinativemaxamt", "bulkpaytoken", "filesdomain", "fingpay_merchantLoginPin", "enableipayaeps",
            "enablefingpayaeps", "upinativeapi"};
    private final Context context;
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // The application context is kept so that the settings lookup and the string resources
        // below do not hold on to a screen.
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the sign-in state, user name, password, API token and the whole profile the login reply holds. */
    public void saveUserProfile(Context context, String... values) {
        // Values are matched to keys only by their position. For example, values[0] goes to
        // "state" and values[3] goes to "balance". Extra values past the end of PROFILE_KEYS are
        // dropped. If fewer values are passed, the keys after them keep whatever they held before.
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < PROFILE_KEYS.length && i < values.length; i++) {
            editor.putString(PROFILE_KEYS[i], values[i]);
        }
        // apply makes the values readable at once from this SharedPreferences object and writes
        // them to disk in the background.
        editor.apply();
    }

    /** The notices are shown on the dashboard's marquee, one after the other. */
    public void saveNotices(List<Notice> notices) {
        // Messages are joined with " | ". For example, notices "A" and "B" give "A | B". An empty
        // list stores an empty string.
        StringBuilder text = new StringBuilder();
        for (Notice notice : notices) {
            // The separator goes in only once text is non-empty, so the string never starts with "
            // | ".
            text.append(text.length() > 0 ? " | " : "").append(notice.getMessage());
        }
        prefs.edit().putString("marquee", text.toString()).apply();
    }

    /** Sign-in state ("login" or "logout"), API token and the signed-in user name. */
    public void saveLoginState(String state, String apiToken, String loginData) {
        // Only these three keys change, and the rest of the profile stays as it was. loginData is
        // stored under "username", the same key that saveUserProfile fills.
        prefs.edit().putString("state", state).putString("apiToken", apiToken).putString("username", loginData).apply();
    }

    public void setLoginDetails(String state, String apiToken, String loginData) {
        saveLoginState(state, apiToken, loginData);
    }

    /**
     * A key that was never written reads as an empty string, so the getters below return "" for a
     * profile that was never saved.
     */
    private String get(String key) {
        return prefs.getString(key, "");
    }

    public String getLoginState() {
        return get("state");
    }

    public String getLoginData() {
        return get("username");
    }

    /** The user's id is the one the user signs in with. */
    public String getUserId() {
        // getLoginData, getUserId and getLoginUsername all read the same "username" entry.
        return get("username");
    }

    public String getLoginUsername() {
        return get("username");
    }

    public String getLoginPassword() {
        return get("password");
    }

    public String getApiToken() {
        return get("apiToken");
    }

    /**
     * Reads the same entry as getApiToken.
     */
    public String getAuthToken() {
        return get("apiToken");
    }

    public String getDeviceId() {
        // ANDROID_ID may come back null, and it is turned into an empty string so callers can
        // always use the result as text.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDeviceInfo() {
        // Builds one line from the maker, the model and the OS release name, separated by spaces.
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * Holds the string that saveNotices last joined, or "" if it never ran.
     */
    public String getMarqueeText() {
        return get("marquee");
    }

    public String getSaleTarget() {
        return get("saletarget");
    }

    public String getRemainingTarget() {
        return get("remainingtarget");
    }

    public String getLastRechargeProvider() {
        return get("lastrechargeprovider");
    }

    public String getLastRechargeMobile() {
        return get("lastrechargemn");
    }

    public String getLastRechargeAmount() {
        return get("lastrechargeamt");
    }

    public String getLastRechargeTime() {
        return get("lastrechargetime");
    }

    public String getLastRechargeStatus() {
        return get("lastrechargestatus");
    }

    /**
     * Returns the stored "enablepgmain" value as raw text. This and the other Enabled getters do
     * no parsing, so the caller decides what value counts as on.
     */
    public String getRazorpayEnabled() {
        return get("enablepgmain");
    }

    /** The payment gateways the user may add money through, e.g. "native,icici". */
    public String getPaymentGateways() {
        // Returns the raw comma-separated text, and the caller must split it.
        return get("upinativeapi");
    }

    public String getUpiEnabled() {
        return get("enableupinative");
    }

    public String getAepsEnabled() {
        return get("enableaeps");
    }

    public String getSettlementEnabled() {
        return get("enableaepssettlement");
    }

    public String getMobileEnabled() {
        return get("enablemobile");
    }

    public String getDthEnabled() {
        return get("enabledth");
    }

    public String getPostpaidEnabled() {
        return get("enablepostpaid");
    }

    public String getElectricityEnabled() {
        return get("enableelectricity");
    }

    public String getGasEnabled() {
        return get("enablegas");
    }

    public String getWaterEnabled() {
        return get("enablewaterbill");
    }

    public String getDthConnectionEnabled() {
        return get("enabledthconnection");
    }

    public String getBroadbandEnabled() {
        return get("enablebroadband");
    }

    public String getLandlineEnabled() {
        return get("enablelandline");
    }

    public String getDatacardEnabled() {
        return get("enabledatacard");
    }

    public String getInsuranceEnabled() {
        return get("enableinsurance");
    }

    public String getIpayMoneyEnabled() {
        return get("enableinstantpaydmr");
    }

    public String getIpayMoneyTitle() {
        // This title and the two below come from string resources, so they follow the device
        // language and not the stored profile.
        return context.getString(R.string.ipay_money_title);
    }

    public String getEkoMoneyEnabled() {
        return get("enableekoimps");
    }

    public String getEkoMoneyTitle() {
        return context.getString(R.string.eko_money_title);
    }

    public String getClareMoneyEnabled() {
        return get("enableclareimps");
    }

    public String getClareMoneyTitle() {
        return context.getString(R.string.clare_money_title);
    }
}
