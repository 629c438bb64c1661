/*
 * Fetches a user's login profile through the shared Volley queue, stores it through
 * PreferenceStore and reports the outcome to a ResponseListener as a (code, message) pair.
 * requestLogin records the credentials, login flag, listener and URL in fields, adds the app
 * version to the parameters and enqueues an ApiRequest whose replies come back to onResponse or
 * onErrorResponse on this same object. onResponse reads a large flat JSON profile plus optional
 * kyc and lastrecharge objects and a notices array, then, for a SUCCESS reply with otpstatus
 * "false" or a LOGINOTP reply with otpstatus "true", saves the whole profile, publishes the
 * notices to AppState and the store, and only then calls the listener. Each request overwrites the
 * shared fields, so a reply is always handled with the values set by the most recent requestLogin.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.model.Notice;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;
import app.state.AppState;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserProfileHandler implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "y";

    /**
     * One instance per process; session is created only in getInstance, so code that builds the
     * handler directly leaves the store unset unless getInstance ran first.
     */
    public static UserProfileHandler instance;
    public static PreferenceStore session;
    public Context context;
    /**
     * Copied from requestLogin and passed into the stored profile on the SUCCESS path; loginState
     * is "login" or "logout" according to the loggedIn flag.
     */
    public String mobile, password, loginState = "logout";
    public boolean loggedIn = false;
    public ResponseListener callback;
    public RequestQueue requestQueue;
    /**
     * Rebuilt as a new list at the start of every reply, so a list already published to AppState
     * is never changed by a later reply.
     */
    public List<Notice> notices;
    /**
     * URL of the most recent request, attached to crash reports so a failure can be traced to its
     * endpoint.
     */
    public String lastRequest = "blank";

    public UserProfileHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(this.context).getRequestQueue();
    }

    /**
     * Only the first call's context is kept; later calls return the same instance whatever context
     * they pass.
     */
    public static UserProfileHandler getInstance(Context context) {
        if (instance == null) {
            instance = new UserProfileHandler(context);
            session = new PreferenceStore(context);
        }
        return instance;
    }

    /**
     * Maps an HTTP failure to a user message for the listener and always records the error with
     * the last URL.
     */
    @Override
    public void onErrorResponse(VolleyError error) {


        try {
            NetworkResponse networkResponse = error.networkResponse;
            // An error without an HTTP body, e.g. a timeout or no connection, skips the status
            // mapping and gets the generic text.
            if (networkResponse != null && networkResponse.data != null) {


                // Example: a 504 reply yields gatewayTimeoutMessage, while a 401 falls through to
                // internalServerErrorText.
                if (networkResponse.statusCode == 404) {
                    callback.onResult("ERROR", AppConfig.notFoundMessage);
                } else if (networkResponse.statusCode == 500) {
                    callback.onResult("ERROR", AppConfig.genericErrorMessage);
                } else if (networkResponse.statusCode == 503) {
                    callback.onResult("ERROR", AppConfig.maintenanceMessage);
                } else if (networkResponse.statusCode == 504) {
                    callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage);
                } else {
                    callback.onResult("ERROR", AppConfig.internalServerErrorText);
                }
                if (AppConfig.debugEnabled) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }

            } else {
                // Same generic text as the fallback status case, so the listener cannot tell a
                // missing response from an unmapped code.
                callback.onResult("ERROR", AppConfig.internalServerErrorText);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.internalServerErrorText);
        }

        // Runs after the listener has been told, on every error path.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));

    }

    /**
     * Parses the profile reply; any missing key or wrong type throws inside the try and ends in a
     * single "ERROR" report plus a crash record.
     */
    @Override
    public void onResponse(String response) {


        try {
            // Reset before any check, so even an empty or failed reply leaves this field empty
            // while AppState keeps the notices from the last stored profile.
            notices = new ArrayList<>();

            // These literal bodies are treated as no answer and reported as "ELSE" without
            // parsing.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                // statuscode decides the branch and status is the message handed to the listener
                // on every parsed path.
                JSONObject data = new JSONObject(response);
                String sc = data.getString("statuscode");
                String msg = data.getString("status");
                // Every key below is required; getString throws when a key is absent, so one
                // missing field discards the whole profile.
                if (sc.equals("SUCCESS")) {
                    String balance = data.getString("balance");
                    String dmrBalance = data.getString("dmrbalance");
                    String lastLogin = data.getString("lastlogin");
                    String lastActivity = data.getString("lastactivity");
                    String email = data.getString("email");
                    String showAd = data.getString("showad");
                    String addUnitId = data.getString("addunitid");
                    String enableMobile = data.getString("enablemobile");
                    String enableDth = data.getString("enabledth");
                    String enableDataCard = data.getString("enabledatacard");
                    String enablePostpaid = data.getString("enablepostpaid");
                    String enableElectricity = data.getString("enableelectricity");
                    String enableGas = data.getString("enablegas");
                    String enableBroadband = data.getString("enablebroadband");
                    String enableInsurance = data.getString("enableinsurance");
                    String enableMoneyTransferImps = data.getString("enablemoneytransferimps");
                    String enableDthConnection = data.getString("enabledthconnection");
                    String enableBusBooking = data.getString("enablebusbooking");
                    String enableLandline = data.getString("enablelandline");
                    String enableWaterBill = data.getString("enablewaterbill");
                    String firstName = data.getString("firstname");
                    String lastName = data.getString("lastname");
                    String outletName = data.getString("outletname");
                    String dob = data.getString("dob");
                    String role = data.getString("role");
                    String allowAddBalance = data.getString("allowaddbalance");
                    String allowReverseBalance = data.getString("allowreversebalance");
                    String allowRequestPayment = data.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = data.getString("allowupdatepaymentrequests");
                    String otpStatus = data.getString("otpstatus");
                    // Read only on this branch; the LOGINOTP branch never reads apiToken, so its
                    // reply may omit the key.
                    String apiToken = data.getString("apiToken");
                    String showBackground = data.getString("showbackground");
                    String backgroundImagePath = data.getString("backgroundimagepath");
                    String enableClareImps = data.getString("enableclareimps");
                    String separateDmrBalance = data.getString("separatedmrbalance");
                    String iconPath = data.getString("iconpath");
                    String enableMembers = data.getString("enablemembers");
                    String aadhaarNumber = data.getString("aadhaarnumber");
                    String panCard = data.getString("pancard");
                    String gstin = data.getString("gstin");
                    // Keys are matched exactly as the server spells them, which differs from some
                    // local names, e.g. isaadharverified and enabletranservedmr.
                    String isAadhaarVerified = data.getString("isaadharverified");
                    String isPanCardVerified = data.getString("ispancardverified");
                    String isGstinVerified = data.getString("isgstinverified");
                    String aadhaarFilePath = data.getString("aadhaarfilepath");
                    String panCardFilePath = data.getString("pancardfilepath");
                    String validateAadhaarAndPan = data.getString("validateaadharandpan");
                    // Never read from the reply; the stored profile always receives an empty value
                    // here.
                    String validateGstin = "";
                    String showCustomerMobileInElectricity = data.getString("showcustomermobileinelectricity");
                    String enableTranservDmr = data.getString("enabletranservedmr");
                    String downlineMasterDistPackage = data.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = data.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = data.getString("downlineretailerpackage");
                    String enableEkoImps = data.getString("enableekoimps");
                    String allowCreateVendor = data.getString("allowcreatevendor");
                    String allowCreateDealer = data.getString("allowcreatedealer");
                    String allowCreateMDealer = data.getString("allowcreatemdealer");
                    String allowCreateSDealer = data.getString("allowcreatesdealer");
                    String nationalSaleTarget = data.getString("saletarget");
                    String totalSales = data.getString("totalsales");
                    String remaningSaleTarget = data.getString("remainingtarget");
                    String totalSuccess = data.getString("totalsuccess");
                    String totalFailed = data.getString("totalfailed");
                    String totalPending = data.getString("totalpending");
                    String totalRefund = data.getString("totalrefund");
                    String enableInstantPayDmr = data.getString("enableinstantpaydmr");
                    String enableMPlan = data.getString("enablemplan");
                    String pgStatus = data.getString("enablepg");
                    String pgMinAmt = data.getString("pgminamt");
                    String pgMaxAmt = data.getString("pgmaxamt");
                    String enablePgMain = data.getString("enablepgmain");
                    String enablePgDmr = data.getString("enablepgdmr");
                    String razorpay_key = data.getString("razorpay_key");
                    String razorpay_key_dmr = data.getString("razorpay_key_dmr");
                    String enableAEPS = data.getString("enableaeps");
                    String enableAepsSettlement = data.getString("enableaepssettlement");
                    String enableUpiNative = data.getString("enableupinative");
                    String upiNativeApi = data.getString("upinativeapi");
                    String enableScanToPay = data.getString("enablescantopay");
                    String showQrCode = data.getString("showqrcode");
                    String pgUpiNativeMinAmt = data.getString("pgupinativeminamt");
                    String pgUpiNativeMaxAmt = data.getString("pgupinativemaxamt");
                    String bulkPayToken = data.getString("bulkpaytoken");
                    String filesDomain = data.getString("filesdomain");

                    String fingpayMerchantLoginPin = data.getString("fingpay_merchantLoginPin");
                    String enableIpayAeps = data.getString("enableipayaeps");

                    String enableFingpayAeps = data.getString("enablefingpayaeps");


                    String enableKyc = data.getString("enablekyc");
                    String kycStatus = data.getString("kycstatus");
                    String kycRemark = data.getString("kycremark");
                    // These seven stay empty unless a non-null kyc object is present.
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFilePath2 = "";
                    String kycPanCardFilePath = "";
                    String kycProfileImage = "";
                    String kycShopPicture = "";


                    // The kyc key may be absent or JSON null; the value is first read as text,
                    // where JSON null reads as "null", so getJSONObject is only called on a real
                    // object.
                    if (data.has("kyc")) {
                        if (!data.getString("kyc").equals("null")) {
                            JSONObject kyc = data.getJSONObject("kyc");
                            kycAadhaarNumber = kyc.getString("aadhaarnumber");
                            kycPanCard = kyc.getString("pancard");
                            kycAadhaarFilePath = kyc.getString("aadhaarfilepath");
                            kycAadhaarFilePath2 = kyc.getString("aadhaarfile2path");
                            kycPanCardFilePath = kyc.getString("pancardfilepath");
                            kycProfileImage = kyc.getString("profilepicturepath");
                            kycShopPicture = kyc.getString("shoppicturepath");
                        }
                    }

                    // notices must exist as an array; an empty array stores an empty list and is
                    // not an error.
                    JSONArray notice = data.getJSONArray("notices");

                    // Each element needs both message and type, and the order of the array is kept
                    // in the list.
                    for (int i = 0; i < notice.length(); i++) {
                        JSONObject eachNotice = notice.getJSONObject(i);

                        Notice noticeObj = new Notice();

                        noticeObj.setMessage(eachNotice.getString("message"));
                        noticeObj.setType(eachNotice.getString("type"));

                        notices.add(noticeObj);
                    }

                    // Defaults stored when lastrecharge is JSON null, e.g. the saved amount
                    // becomes "0.0" and the time the text "null".
                    String providerName = "";
                    String rechargeMob = "";
                    String rechargeAmt = "0.0";
                    String rechargeTime = "null";
                    String rechargeStatus = "";

                    String lastRecharge = data.getString("lastrecharge");
                    // The value is read as text first so that a JSON null can be detected before
                    // getJSONObject, which would throw on it.
                    if (!lastRecharge.equals("null")) {
                        JSONObject lastRech = data.getJSONObject("lastrecharge");
                        providerName = lastRech.getString("providername");
                        rechargeMob = lastRech.getString("mn");
                        rechargeAmt = lastRech.getString("amt");
                        rechargeTime = lastRech.getString("timestamp");
                        rechargeStatus = lastRech.getString("status");
                    }


                    // The profile is stored and reported only when otpstatus is "false"
                    if (otpStatus.equals("false")) {
                        // Arguments are positional, so their order here, not the order of the
                        // reads above, fixes which value lands in which stored field; both save
                        // calls in this method pass the same order apart from the login state and
                        // token.
                        session.saveUserProfile(context, loginState, mobile, password,
                                balance, lastLogin, lastActivity, email, showAd, addUnitId, apiToken, "hi", firstName, lastName,
                                outletName, enableMobile, enablePostpaid, enableDth, enableDataCard, enableElectricity,
                                enableGas, enableBroadband, enableInsurance, enableMoneyTransferImps,
                                enableDthConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role,
                                providerName, rechargeMob, rechargeAmt, rechargeTime, rechargeStatus,
                                allowAddBalance, allowReverseBalance, allowRequestPayment, allowUpdatePaymentRequests,
                                showBackground, backgroundImagePath, enableClareImps, separateDmrBalance, dmrBalance, iconPath,
                                enableMembers, aadhaarNumber, panCard, gstin, isAadhaarVerified, isPanCardVerified, isGstinVerified,
                                aadhaarFilePath, panCardFilePath, validateAadhaarAndPan, validateGstin, showCustomerMobileInElectricity,
                                enableTranservDmr, downlineMasterDistPackage, downlineDistributorPackage, downlineRetailerPackage, allowCreateVendor, allowCreateDealer, allowCreateMDealer, allowCreateSDealer,
                                enableInstantPayDmr, enableEkoImps, kycAadhaarNumber, kycPanCard, kycAadhaarFilePath,
                                kycAadhaarFilePath2, kycPanCardFilePath, kycProfileImage, kycShopPicture,
                                enableKyc, kycStatus, kycRemark, enableMPlan, nationalSaleTarget, totalSales, remaningSaleTarget,
                                totalSuccess, totalFailed, totalPending, totalRefund, pgMinAmt, pgMaxAmt, pgStatus, enableAEPS, enableAepsSettlement, enablePgMain,
                                enablePgDmr, razorpay_key, razorpay_key_dmr, enableUpiNative, enableScanToPay, showQrCode, pgUpiNativeMinAmt, pgUpiNativeMaxAmt,
                                bulkPayToken, filesDomain, fingpayMerchantLoginPin, enableIpayAeps,
                                enableFingpayAeps, upiNativeApi);

                        // The profile and notices are stored before the listener runs, so a screen
                        // opened from the callback already sees them.
                        AppState.notices = notices;
                        session.saveNotices(notices);
                        callback.onResult(sc, msg);
                    }

                } else if (sc.equals("LOGINOTP")) {
                    String balance = data.getString("balance");
                    String dmrBalance = data.getString("dmrbalance");
                    String lastLogin = data.getString("lastlogin");
                    String lastActivity = data.getString("lastactivity");
                    String email = data.getString("email");
                    String showAd = data.getString("showad");
                    String addUnitId = data.getString("addunitid");
                    String enableMobile = data.getString("enablemobile");
                    String enableDth = data.getString("enabledth");
                    String enableDataCard = data.getString("enabledatacard");
                    String enablePostpaid = data.getString("enablepostpaid");
                    String enableElectricity = data.getString("enableelectricity");
                    String enableGas = data.getString("enablegas");
                    String enableBroadband = data.getString("enablebroadband");
                    String enableInsurance = data.getString("enableinsurance");
                    String enableMoneyTransferImps = data.getString("enablemoneytransferimps");
                    String enableDthConnection = data.getString("enabledthconnection");
                    String enableBusBooking = data.getString("enablebusbooking");
                    String enableLandline = data.getString("enablelandline");
                    String enableWaterBill = data.getString("enablewaterbill");
                    String firstName = data.getString("firstname");
                    String lastName = data.getString("lastname");
                    String outletName = data.getString("outletname");
                    String dob = data.getString("dob");
                    String role = data.getString("role");
                    String allowAddBalance = data.getString("allowaddbalance");
                    String allowReverseBalance = data.getString("allowreversebalance");
                    String allowRequestPayment = data.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = data.getString("allowupdatepaymentrequests");
                    // Compared with "true" below; any other value leaves the profile unsaved and
                    // the listener uncalled.
                    String otpStatus = data.getString("otpstatus");
                    String showBackground = data.getString("showbackground");
                    String backgroundImagePath = data.getString("backgroundimagepath");
                    String enableClareImps = data.getString("enableclareimps");
                    String separateDmrBalance = data.getString("separatedmrbalance");
                    String iconPath = data.getString("iconpath");
                    String enableMembers = data.getString("enablemembers");
                    String aadhaarNumber = data.getString("aadhaarnumber");
                    String panCard = data.getString("pancard");
                    String gstin = data.getString("gstin");
                    String isAadhaarVerified = data.getString("isaadharverified");
                    String isPanCardVerified = data.getString("ispancardverified");
                    String isGstinVerified = data.getString("isgstinverified");
                    String aadhaarFilePath = data.getString("aadhaarfilepath");
                    String panCardFilePath = data.getString("pancardfilepath");

                    String validateAadhaarAndPan = data.getString("validateaadharandpan");
                    // Never taken from the reply, matching the SUCCESS branch.
                    String validateGstin = "";
                    String showCustomerMobileInElectricity = data.getString("showcustomermobileinelectricity");
                    String enableTranservDmr = data.getString("enabletranservedmr");
                    String downlineMasterDistPackage = data.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = data.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = data.getString("downlineretailerpackage");
                    String enableEkoImps = data.getString("enableekoimps");
                    String allowCreateVendor = data.getString("allowcreatevendor");
                    String allowCreateDealer = data.getString("allowcreatedealer");
                    String allowCreateMDealer = data.getString("allowcreatemdealer");
                    String allowCreateSDealer = data.getString("allowcreatesdealer");
                    String nationalSaleTarget = data.getString("saletarget");
                    String totalSales = data.getString("totalsales");
                    String remaningSaleTarget = data.getString("remainingtarget");
                    String totalSuccess = data.getString("totalsuccess");
                    String totalFailed = data.getString("totalfailed");
                    String totalPending = data.getString("totalpending");
                    String totalRefund = data.getString("totalrefund");
                    String enableInstantPayDmr = data.getString("enableinstantpaydmr");
                    String enableMPlan = data.getString("enablemplan");
                    String pgStatus = data.getString("enablepg");
                    String pgMinAmt = data.getString("pgminamt");
                    String pgMaxAmt = data.getString("pgmaxamt");
                    String enablePgMain = data.getString("enablepgmain");
                    String enablePgDmr = data.getString("enablepgdmr");
                    String razorpay_key = data.getString("razorpay_key");
                    String razorpay_key_dmr = data.getString("razorpay_key_dmr");
                    String enableAEPS = data.getString("enableaeps");
                    String enableAepsSettlement = data.getString("enableaepssettlement");
                    String enableUpiNative = data.getString("enableupinative");
                    String upiNativeApi = data.getString("upinativeapi");
                    String enableScanToPay = data.getString("enablescantopay");
                    String showQrCode = data.getString("showqrcode");
                    String pgUpiNativeMinAmt = data.getString("pgupinativeminamt");
                    String pgUpiNativeMaxAmt = data.getString("pgupinativemaxamt");
                    String bulkPayToken = data.getString("bulkpaytoken");
                    String filesDomain = data.getString("filesdomain");

                    String fingpayMerchantLoginPin = data.getString("fingpay_merchantLoginPin");
                    String enableIpayAeps = data.getString("enableipayaeps");

                    String enableFingpayAeps = data.getString("enablefingpayaeps");


                    String enableKyc = data.getString("enablekyc");
                    String kycStatus = data.getString("kycstatus");
                    String kycRemark = data.getString("kycremark");
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFilePath2 = "";
                    String kycPanCardFilePath = "";
                    String kycProfileImage = "";
                    String kycShopPicture = "";


                    if (data.has("kyc")) {
                        if (!data.getString("kyc").equals("null")) {
                            JSONObject kyc = data.getJSONObject("kyc");
                            kycAadhaarNumber = kyc.getString("aadhaarnumber");
                            kycPanCard = kyc.getString("pancard");
                            kycAadhaarFilePath = kyc.getString("aadhaarfilepath");
                            kycAadhaarFilePath2 = kyc.getString("aadhaarfile2path");
                            kycPanCardFilePath = kyc.getString("pancardfilepath");
                            kycProfileImage = kyc.getString("profilepicturepath");
                            kycShopPicture = kyc.getString("shoppicturepath");
                        }
                    }

                    // Parsed exactly as in the SUCCESS branch: an empty array is accepted, and an
                    // element lacking message or type aborts the reply.
                    JSONArray notice = data.getJSONArray("notices");

                    for (int i = 0; i < notice.length(); i++) {
                        JSONObject eachNotice = notice.getJSONObject(i);

                        Notice noticeObj = new Notice();

                        noticeObj.setMessage(eachNotice.getString("message"));
                        noticeObj.setType(eachNotice.getString("type"));

                        notices.add(noticeObj);
                    }

                    String providerName = "";
                    String rechargeMob = "";
                    String rechargeAmt = "0.0";
                    String rechargeTime = "null";
                    String rechargeStatus = "";

                    // Same null handling and defaults as the SUCCESS branch.
                    String lastRecharge = data.getString("lastrecharge");
                    if (!lastRecharge.equals("null")) {
                        JSONObject lastRech = data.getJSONObject("lastrecharge");
                        providerName = lastRech.getString("providername");
                        rechargeMob = lastRech.getString("mn");
                        rechargeAmt = lastRech.getString("amt");
                        rechargeTime = lastRech.getString("timestamp");
                        rechargeStatus = lastRech.getString("status");
                    }


                    // Stored as logged out with a placeholder token until the OTP step completes
                    if (otpStatus.equals("true")) {
                        // Ignores loggedIn and the loginState field, unlike the SUCCESS path, so
                        // this save never marks the user as logged in.
                        session.saveUserProfile(context, "logout", mobile, password,
                                balance, lastLogin, lastActivity, email, showAd, addUnitId, "0", "hi", firstName, lastName,
                                outletName, enableMobile, enablePostpaid, enableDth, enableDataCard, enableElectricity,
                                enableGas, enableBroadband, enableInsurance, enableMoneyTransferImps,
                                enableDthConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role,
                                providerName, rechargeMob, rechargeAmt, rechargeTime, rechargeStatus, allowAddBalance, allowReverseBalance,
                                allowRequestPayment, allowUpdatePaymentRequests, showBackground, backgroundImagePath, enableClareImps,
                                separateDmrBalance, dmrBalance, iconPath, enableMembers, aadhaarNumber, panCard, gstin, isAadhaarVerified,
                                isPanCardVerified, isGstinVerified, aadhaarFilePath, panCardFilePath, validateAadhaarAndPan, validateGstin,
                                showCustomerMobileInElectricity, enableTranservDmr, downlineMasterDistPackage, downlineDistributorPackage, downlineRetailerPackage,
                                allowCreateVendor, allowCreateDealer, allowCreateMDealer, allowCreateSDealer, enableInstantPayDmr, enableEkoImps,
                                kycAadhaarNumber, kycPanCard, kycAadhaarFilePath, kycAadhaarFilePath2, kycPanCardFilePath, kycProfileImage,
                                kycShopPicture, enableKyc, kycStatus, kycRemark, enableMPlan, nationalSaleTarget, totalSales,
                                remaningSaleTarget, totalSuccess, totalFailed, totalPending, totalRefund, pgMinAmt, pgMaxAmt, pgStatus,
                                enableAEPS, enableAepsSettlement, enablePgMain, enablePgDmr, razorpay_key, razorpay_key_dmr, enableUpiNative,
                                enableScanToPay, showQrCode, pgUpiNativeMinAmt, pgUpiNativeMaxAmt, bulkPayToken, filesDomain,
                                fingpayMerchantLoginPin, enableIpayAeps, enableFingpayAeps, upiNativeApi);

                        // Same order as the SUCCESS branch: store first, then notify.
                        AppState.notices = notices;
                        session.saveNotices(notices);
                        callback.onResult(sc, msg);
                    }
                } else if (sc.equals("FAILED")) {
                    callback.onResult(sc, msg);
                } else {
                    callback.onResult("ERROR", msg);
                }
            }
        } catch (Exception e) {
            // The exception text is not passed on; the listener only receives this fixed message.
            callback.onResult("ERROR", "Something wrong happening!!!");

            // The full reply body is recorded with the URL, so the missing or malformed field can
            // be found.
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));

            if (AppConfig.debugEnabled) {
                Log.e(TAG, e.toString());
            }

        }

        // Logged after handling, on every path including failures.
        if (AppConfig.debugEnabled) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    /**
     * Caller must pass a mutable params map, since the version entry is added to it directly.
     */
    public void requestLogin(ResponseListener responseListener, final String username, final String password, final boolean loggedIn, String url, final Map<String, String> params) {

        // Every request carries the app version under AppConfig.versionKey, overwriting any caller
        // value for that key.
        params.put(AppConfig.versionKey, AppConfig.appVersion);

        lastRequest = url.toString();

        // The listener and credentials are fields, so they must be set before enqueueing; the
        // reply reads them when it arrives.
        this.callback = responseListener;
        this.mobile = username;
        this.password = password;
        this.loggedIn = loggedIn;
        // The SUCCESS path saves this state, e.g. loggedIn false stores the profile as "logout"
        // even though the server accepted the login.
        if (loggedIn) {
            this.loginState = "login";
        } else {
            this.loginState = "logout";
        }
        // This object serves as both the success and error listener, which is how the reply
        // reaches onResponse or onErrorResponse.
        Request<String> request = new ApiRequest(url, params, this, this);
        if (AppConfig.debugEnabled) {
            Log.e(TAG, url.toString() + params.toString());
        }
        lastRequest = url.toString();
        // Volley takes the timeout in milliseconds, so each attempt may wait up to 300 seconds
        // before the default retries and backoff apply.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Enqueued on the app-wide queue obtained in the constructor; the reply arrives later
        // through the listener methods.
        requestQueue.add(request);
    }
}
