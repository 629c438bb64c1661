package app.ui.attrs2;

import android.content.Context;

import app.ui.common.DataStore;
import app.ui.common.SessionManager;
import app.listener.StatusListener;
import payment.callback.TransferCallback;
import app.ui.plans.client.PlanClient;

/**
 * Central holder of endpoints, request parameter names, display text and shared client references.
 * Every field is static. Most fields are not final, so any code can reassign them at run time.
 */
public class AppConfig {

    /**
     * This is null until something assigns it. Nothing in this class sets it.
     */
    public static Context appContext;
    /**
     * These start as null by Java's default for object fields. Callers must handle null until they
     * are assigned.
     */
    public static StatusListener apiClient;
    public static StatusListener apiClientSecondary;
    public static StatusListener apiClientBackup;
    public static DataStore dataStore;
    public static String siteUrl = System.getProperty("server.url", "https://www.payportal.example");
    /**
     * apiBaseUrl has no trailing slash, and every suffix joined to it starts with "/". For
     * example, apiBaseUrl + "/login" gives ".../ws/mobile/v5/login". Adding a trailing slash here
     * would double it in every derived URL.
     */
    public static String apiBaseUrl = siteUrl + "/ws/mobile/v5";
    public static String dthBaseUrl = siteUrl + "/ws/dthcon";
    public static String viewBillUrl = siteUrl + "/ws/viewbill";
    /**
     * Both prefixes end with "id=", so the package name is appended directly with no separator.
     */
    public static String playStoreUrlPrefix = "http://play.google.com/store/apps/details?id=";
    public static String marketUrlPrefix = "market://details?id=";
    public static String colorGreen = "#22BB00";
    /**
     * Derived URLs are built once, when the class is initialised. Reassigning apiBaseUrl later
     * does not change loginUrl or any other URL built from it. A base field must be declared above
     * the fields that use it, because a forward reference by simple name does not compile.
     */
    public static String loginUrl = apiBaseUrl + "/login";
    public static String loginOtpUrl = apiBaseUrl + "/loginOTP";
    public static String forgotUrl = apiBaseUrl + "/forgot";
    public static String registerUrl = apiBaseUrl + "/register";
    public static String operatorsUrl = apiBaseUrl + "/operators";
    public static String getOperatorUrl = apiBaseUrl + "/getoperator";
    public static String transactionsUrl = apiBaseUrl + "/transactions";
    public static String transactionsDmrUrl = apiBaseUrl + "/transactionsdmr";
    public static String rechargeUrl = apiBaseUrl + "/recharge";
    public static String transactionSearchUrl = apiBaseUrl + "/tranSearch";
    public static String complaintUrl = apiBaseUrl + "/complaint";
    public static String changePasswordUrl = apiBaseUrl + "/change";
    public static String commissionUrl = apiBaseUrl + "/commission";
    public static String rblDmrPath = "ws/rbldmr/";
    /**
     * This style is the opposite of apiBaseUrl: horizonBaseUrl ends with "/" and the path pieces
     * end with "/", so the endpoint names carry no leading slash. For example, horizonBaseUrl +
     * "ws/rbldmr/" + "Login" gives ".../ws/rbldmr/Login". Dropping either slash runs two path
     * segments together.
     */
    public static String horizonBaseUrl = siteUrl + "/";
    public static String mobileApiPath = "ws/mobile/v5/";
    /**
     * These are final, but horizonBaseUrl and rblDmrPath are not. So these values are fixed from
     * whatever the bases hold at class initialisation, and later changes to the bases do not reach
     * them.
     */
    public static final String rblLoginUrl = horizonBaseUrl + rblDmrPath + "Login";
    public static final String rblKeepAliveUrl = horizonBaseUrl + rblDmrPath + "KeepAlive";
    public static final String rblQueryRegistrationUrl = horizonBaseUrl + rblDmrPath + "QueryRegistration";
    public static final String rblSenderRegistrationUrl = horizonBaseUrl + rblDmrPath + "SenderRegistration";
    public static final String rblQueryBeneficiaryListUrl = horizonBaseUrl + rblDmrPath + "QueryBeneficiaryList";
    public static final String rblBeneficiaryRegistrationUrl = horizonBaseUrl + rblDmrPath + "BeneficiaryRegistration";
    public static final String rblResendBeneficiaryOtpUrl = horizonBaseUrl + rblDmrPath + "ReSendBeneficiaryRegistrationOTP";
    public static final String rblValidateBeneficiaryRegistrationUrl = horizonBaseUrl + rblDmrPath + "ValidateBeneficiaryRegistration";
    public static final String rblDeactivateBeneficiaryUrl = horizonBaseUrl + rblDmrPath + "DeactivateBeneficiary";
    public static final String rblValidateDeactivateUrl = horizonBaseUrl + rblDmrPath + "ValidateDeactivateBeneficiary";
    public static final String rblHistoryUrl = horizonBaseUrl + rblDmrPath + "gethistory";
    public static final String rblValidateRefundAcVerifyUrl = horizonBaseUrl + rblDmrPath + "ValidateRefundTransactionAcVerify";
    public static final String rblRefundTransactionUrl = horizonBaseUrl + rblDmrPath + "RefundTransaction";
    public static final String rblValidateRefundUrl = horizonBaseUrl + rblDmrPath + "ValidateRefundTransaction";
    /**
     * Unlike the other rbl URLs, these two use mobileApiPath, not rblDmrPath. They resolve under
     * ".../ws/mobile/v5/".
     */
    public static final String rblRechargeUrl = horizonBaseUrl + mobileApiPath + "Rechargerbl";
    public static final String rblDirectRechargeUrl = horizonBaseUrl + mobileApiPath + "Recharge";
    public static String ekoDmrBaseUrl = siteUrl + "/ws/ekodmr";
    public static String ekoGetCustomersUrl = ekoDmrBaseUrl + "/GetCustomers";
    public static String ekoCreateCustomerUrl = ekoDmrBaseUrl + "/CreateCustomer";
    public static String ekoVerificationUrl = ekoDmrBaseUrl + "/Verification";
    public static String ekoAddRecipientUrl = ekoDmrBaseUrl + "/AddReceipent";
    public static String ekoGetRecipientUrl = ekoDmrBaseUrl + "/GetReceipent";
    public static String ekoGetAllRecipientsUrl = ekoDmrBaseUrl + "/GetAllReceipents";
    public static String ekoDeleteRecipientUrl = ekoDmrBaseUrl + "/DeleteReceipent";
    public static String ekoHistoryUrl = ekoDmrBaseUrl + "/gethistory";
    public static String ekoSendMoneyUrl = ekoDmrBaseUrl + "/SendMoney";
    public static String ekoResendRefundOtpUrl = ekoDmrBaseUrl + "/ResendRefundOtp";
    public static String ekoRefundUrl = ekoDmrBaseUrl + "/Refund";
    /**
     * This one is built on apiBaseUrl, not ekoDmrBaseUrl. It follows the mobile API base.
     */
    public static String ekoRechargeUrl = apiBaseUrl + "/rechargeeko";
    public static String ekoGetBankListUrl = ekoDmrBaseUrl + "/GetBankList";
    public static String ekoGetBankUrl = ekoDmrBaseUrl + "/GetBank";
    public static String pngExtension = ".png";
    public static String jpgExtension = ".jpg";
    public static String notFoundMessage = "The requested resource could not be found but may be available in the future.";
    public static String genericErrorMessage = "A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
    /**
     * The text carries "<br/>" tags, the same as lineBreakHtml. It only shows as line breaks where
     * it is rendered as HTML; elsewhere the tags appear literally.
     */
    public static String maintenanceMessage = "We’ll be back soon!<br/>Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>— Dev Team<br/>";
    public static String gatewayTimeoutMessage = "The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";
    public static String internalServerErrorText = "Internal Server Error";
    public static String uploadDirErrorMessage = "Oops! Failed create  Android File Upload directory";
    public static String logoutAction = "logout";
    /**
     * "00" is distinct from zeroString and zeroAmountText, which are both "0". As strings they
     * never compare equal, so keep each field paired with the check that expects it.
     */
    public static String zeroAmount = "00";
    public static String pleaseWaitMessage = "please wait...";
    public static String versionLabelPrefix = "Version ";
    /**
     * Colour strings come in two forms: "#RRGGBB", and "#AARRGGBB" with a leading alpha byte. Here
     * the alpha is "ff", meaning fully opaque.
     */
    public static String colorPrimary = "#ff43ba02";
    public static String colorError = "#ffff4444";
    public static String colorWhite = "#FFFFFF";
    public static String colorWarning = "#f4b400";
    public static String colorGrey = "#FFA9A7A8";
    /**
     * In these patterns, "MM" means month and "dd" means day of month. Lowercase "mm" would mean
     * minutes. The display format puts the day first and the API format puts the year first, so a
     * date parsed with one pattern must be formatted with the other before sending.
     */
    public static String dateFormatDisplay = "dd-MM-yyyy";
    public static String dateFormatApi = "yyyy-MM-dd";
    public static String lineBreakHtml = "<br/>";
    public static String appVersion = "2.0";
    public static String versionKey = "version";
    public static boolean debugEnabled = false;
    public static String dthPlansUrl = dthBaseUrl + "/getplans";
    public static String myStatementUrl = apiBaseUrl + "/mystatement";
    public static String myStatementNewUrl = apiBaseUrl + "/mystatementnew";
    public static String updateProfileUrl = apiBaseUrl + "/updateprofile";
    public static String downlineUsersUrl = apiBaseUrl + "/getdownlineusers";
    public static String downlineTransactionsUrl = apiBaseUrl + "/getdownlinetransactions";
    public static String myStatementDmrUrl = apiBaseUrl + "/mystatementnewdmr";
    public static String notificationsUrl = apiBaseUrl + "/notifications";
    public static String clearNotificationsUrl = apiBaseUrl + "/clearnotifications";
    public static String todaysReportUrl = apiBaseUrl + "/todaysreport";
    public static String todaysReportDmrUrl = apiBaseUrl + "/todaysreportdmr";
    public static String fundTransferStatementUrl = apiBaseUrl + "/fundtransferstatement";
    public static String fundTransferStatementDmrUrl = apiBaseUrl + "/fundtransferstatementdmr";
    public static String fundReceivedStatementUrl = apiBaseUrl + "/fundreceivedstatement";
    public static String fundReceivedStatementDmrUrl = apiBaseUrl + "/fundreceivedstatementdmr";
    public static String updateKycUrl = apiBaseUrl + "/updatekyc";
    public static String feedbackUrl = apiBaseUrl + "/feedback";
    public static String sliderImagesUrl = apiBaseUrl + "/getsliderimages";
    public static String nameByUsernameUrl = apiBaseUrl + "/getnamebyusername";
    public static String lastTenTxnsUrl = apiBaseUrl + "/getlasttentxns";
    public static String createUserUrl = apiBaseUrl + "/createuser";
    public static String packagesUrl = apiBaseUrl + "/packages";
    public static String paymentModesUrl = apiBaseUrl + "/paymentmodes";
    public static String addBalanceUrl = apiBaseUrl + "/addbalance";
    public static String reverseBalanceUrl = apiBaseUrl + "/reversebalance";
    public static String addBalanceQrUrl = apiBaseUrl + "/addbalanceqrcode";
    public static String usersUrl = apiBaseUrl + "/users";
    public static String searchUserUrl = apiBaseUrl + "/searchuser";
    public static String paymentRequestUrl = apiBaseUrl + "/paymentrequest";
    public static String myPaymentRequestsUrl = apiBaseUrl + "/mypaymentrequests";
    public static String paymentRequestDeleteUrl = apiBaseUrl + "/paymentrequestdelete";
    public static String paymentRequestsUrl = apiBaseUrl + "/paymentrequests";
    public static String updatePaymentRequestStatusUrl = apiBaseUrl + "/updatepaymentrequeststatus";
    public static String callMeUrl = apiBaseUrl + "/callme";
    public static String banksUrl = apiBaseUrl + "/banks";
    public static String logoutUrl = apiBaseUrl + "/logout";
    public static String getSettingsUrl = apiBaseUrl + "/getsettings";
    public static String offerDataUrl = apiBaseUrl + "/getofferdata";
    public static String vpaTransferUrl = apiBaseUrl + "/vpatransfer";
    public static String initiateEkoAepsUrl = apiBaseUrl + "/initiateekoaeps";
    public static String generateQrIciciUrl = apiBaseUrl + "/generatemyqr_icici";
    public static String generateOrderUpiNativeV3Url = apiBaseUrl + "/generatororderupinative_v3";
    public static String generateOrderUpiNativeMgUrl = apiBaseUrl + "/generatororderupinative_mg";
    public static String dmrBaseUrl = siteUrl + "/ws/dmrSPaisa";
    public static String dmrBalanceUrl = dmrBaseUrl + "/getBalance";
    public static String dmrValidateCustomerUrl = dmrBaseUrl + "/validateCustomer";
    public static String dmrRegisterCustomerUrl = dmrBaseUrl + "/registerCustomer";
    public static String dmrAddBeneficiaryUrl = dmrBaseUrl + "/addBeneficiary";
    public static String dmrAddBeneficiaryOtcUrl = dmrBaseUrl + "/addBeneficiaryOTC";
    public static String dmrAddBeneficiaryOtcResendUrl = dmrBaseUrl + "/addBeneficiaryOTCResend";
    public static String dmrGetBeneficiariesUrl = dmrBaseUrl + "/getBeneficiaries";
    public static String dmrRemitUrl = dmrBaseUrl + "/remit";
    public static String dmrDeleteBeneficiaryUrl = dmrBaseUrl + "/deleteBeneficiary";
    public static String dmrReinitializeUrl = dmrBaseUrl + "/reInitialize";
    public static String dmrGetBanksUrl = dmrBaseUrl + "/getbanks";
    public static String dmrTransactionHistoryUrl = dmrBaseUrl + "/getTransactionHistory";
    public static String dmrValidateBeneficiaryUrl = dmrBaseUrl + "/validateBeneficiary";
    /**
     * siteUrl has no trailing slash, so each suffix here starts with "/". payuDataUrl stacks on
     * payuBaseUrl and resolves to ".../ws/getPayUData".
     */
    public static String payuBaseUrl = siteUrl + "/ws";
    public static String payuSuccessUrl = siteUrl + "/callbackPayUSuccess.ashx";
    public static String payuFailUrl = siteUrl + "/callbackPayUFail.ashx";
    public static String payuDataUrl = payuBaseUrl + "/getPayUData";
    public static String prepaidServiceName = "Prepaid";
    public static String postpaidServiceName = "Postpaid";
    public static String dataCardServiceName = "Data Card";
    public static String dthServiceName = "DTH";
    public static String broadbandServiceName = "Broadband";
    public static String electricityServiceName = "Electricity";
    public static String gasServiceName = "Gas";
    public static String dthConnectionServiceName = "DTH CONNECTION";
    public static String waterBillServiceName = "Water Bill";
    public static String insurancePaymentServiceName = "Insurance Payment API";
    public static String landlineServiceName = "Landline";
    public static String tollFreeServiceName = "Tollfree Numbers";
    public static String walletsServiceName = "Wallets";
    public static String fastagServiceName = "FASTag";
    public static String loanServiceName = "Loan";
    public static String utilitiesServiceName = "Utilities";
    public static String trafficChallanServiceName = "Traffic Challan";
    /**
     * The embedded "\n" is part of the value and splits the label over two lines. Any equality
     * test against these strings must include the newline, or it will not match.
     */
    public static String panApplicationServiceName = "PAN\nApplication";
    public static String panAgentServiceName = "PAN Service Agent (PSA)";
    public static String premiumPaymentsServiceName = "Premium\nPayments";
    public static String busTicketServiceName = "Bus\nTicket";
    public static String jioPhoneBookingServiceName = "Jio Phone\nBooking";
    public static String cashWithdrawalServiceName = "Cash\nWithdrawal";
    public static String shoppingMallServiceName = "Shopping\nMall";
    public static String newDthConnectionServiceName = "New DTH\nConnection";
    public static String titleKey = "title";
    public static String messageKey = "message";
    public static String jsonKey = "json";
    public static String uidKey = "uid";
    public static String passwordKey = "pwd";
    public static String ipKey = "ip";
    public static String locationKey = "location";
    public static String regIdKey = "regid";
    public static String otpKey = "otp";
    public static String mobileKey = "mobile";
    public static String emailKey = "email";
    public static String nameKey = "name";
    public static String firstNameKey = "fname";
    public static String lastNameKey = "lname";
    public static String dobKey = "dob";
    public static String aadhaarNumberKey = "aadhaarnumber";
    public static String panCardKey = "pancard";
    public static String gstinKey = "gstin";
    public static String aadhaarCopyKey = "aadhaarcopy";
    public static String panCopyKey = "pancopy";
    public static String apiTokenKey = "apiToken";
    public static String offsetKey = "offset";
    public static String rowsKey = "rows";
    public static String dateFromKey = "dt1";
    public static String dateToKey = "dt2";
    /**
     * Page sizes here are strings, ready to send as request parameter values. defaultLimit and
     * defaultOffset below are ints for local arithmetic. Changing one kind does not change the
     * other.
     */
    public static String pageSizeLarge = "50";
    public static String zeroString = "0";
    public static int initialPageIndex = 0;
    public static String pageSizeSmall = "10";
    public static boolean defaultVisible = true;
    public static boolean defaultHidden = false;
    public static int defaultLimit = 20;
    public static int defaultOffset = 0;
    public static String mobileShortKey = "mn";
    public static String providerTypeKey = "providertype";
    public static String formatKey = "format";
    public static String operatorKey = "op";
    public static String amountShortKey = "amt";
    public static String customerMobileKey = "custmn";
    public static String field1Key = "field1";
    public static String field2Key = "field2";
    public static String field3Key = "field3";
    public static String field4Key = "field4";
    public static String field5Key = "field5";
    public static String field6Key = "field6";
    public static String field7Key = "field7";
    public static String field8Key = "field8";
    public static String field9Key = "field9";
    public static String field10Key = "field10";
    public static String requestIdKey = "reqid";
    public static String reasonKey = "reason";
    public static String oldPasswordKey = "oldpassword";
    public static String newPasswordKey = "newpassword";
    /**
     * 5000 ms is 5 seconds.
     */
    public static int requestTimeoutMs = 5000;
    public static String zeroAmountText = "0";
    public static boolean defaultEnabled = true;
    public static String singleOption = "ONE";
    public static String separatorColon = ":";
    public static String reportsMenuTitle = "Reports";
    public static String dashboardMenuTitle = "DashBoard";
    public static String rechargeHistoryTitle = "Recharge History";
    public static String dmrHistoryTitle = "DMR History";
    public static String downlineTransactionHistoryTitle = "DownLine Transaction History";
    public static String transactionSearchTitle = "Transaction Search";
    /**
     * The trailing space is part of the title.
     */
    public static String rechargeCommissionTitle = "Recharge Commission ";
    public static String bankDetailsTitle = "Bank Details";
    public static String paymentRequestTitle = "Payment Request";
    public static String accountFillsTitle = "Account Fills";
    public static String dmrAccountFillsTitle = "DMR Account Fills";
    public static String userPaymentRequestTitle = "User Payment Request";
    public static String viewBillTitle = "View Bill";
    public static String kycUpdateTitle = "KYC Update";
    public static String profileTitle = "Profile";
    public static String changePasswordTitle = "Change Password";
    public static String notificationsTitle = "Notifications";
    public static String contactUsTitle = "Contact Us";
    public static String aboutUsTitle = "About Us";
    public static String shareFeedbackTitle = "Share Your Feedback";
    public static String logoutTitle = "Logout";
    public static String spaceString = " ";
    public static String fundTransferStatementTitle = "Fund Transfer Statement";
    public static String dmrFundTransferStatementTitle = "DMR Fund Transfer Statement";
    public static String fundReceivedStatementTitle = "Fund Received Statement";
    public static String dmrFundReceivedStatementTitle = "DMR Fund Received Statement";
    /**
     * The panel titles and panel labels below hold identical text in separate fields.
     */
    public static String retailerPanelTitle = "Retailer Panel";
    public static String distributorPanelTitle = "Distributor Panel";
    public static String masterDistributorPanelTitle = "Master Distributor Panel";
    public static String superDistributorPanelTitle = "Super Distributor Panel";
    public static String retailerPanelLabel = "Retailer Panel";
    public static String distributorPanelLabel = "Distributor Panel";
    public static String masterDistributorPanelLabel = "Master Distributor Panel";
    public static String superDistributorPanelLabel = "Super Distributor Panel";
    /**
     * These hold method names as plain strings. Renaming a method does not update them.
     */
    public static String onCreateMarker = "oncreate()";
    public static String animationLoginMarker = "setAnimationLogin()";
    public static String animationLogin2Marker = "animationLogin2()";
    public static String animationLogin3Marker = "animationLogin3()";
    /**
     * Trailing and leading spaces in these fragments act as separators for concatenation. For
     * example, rupeePrefix + "100" gives "₹ 100", and "250" + creditSuffix gives "250 CR".
     * Trimming them runs the parts together.
     */
    public static String accountBalanceText = "Account Balance is \n ₹ ";
    public static String balanceText = "Balance : ₹ ";
    public static String rupeePrefix = "₹ ";
    public static String mainWalletLabel = "Main ";
    public static String dmrWalletLabel = "DMR ";
    public static String creditSuffix = " CR";
    public static String debitSuffix = " DR";
    /**
     * The leading characters are in the Unicode private-use range. What they look like depends
     * entirely on the font used to draw them.
     */
    public static String cardBalanceLabel = "\uf0d6 Card Balance ₹ ";
    public static String transferLimitLabel = "\uf283 Transfer Limit Available ₹ ";
    /**
     * This sentence also appears in validateBeneficiaryWarningAlt and
     * validateBeneficiaryWarningFive. validateBeneficiaryWarningThree states a different first
     * amount. Each copy is separate, so editing one leaves the rest unchanged.
     */
    public static String validateBeneficiaryWarning = "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String accountBalanceMessage = "Your Account Balance is \n ₹ ";
    public static String sessionKey = "session";
    public static String numberKey = "number";
    public static String pinKey = "pin";
    public static String firstNameFieldKey = "firstname";
    public static String lastNameFieldKey = "lastname";
    public static String mothersMaidenNameKey = "mothersMaidenName";
    public static String stateCodeKey = "statecode";
    public static String birthdayKey = "birthday";
    public static String genderKey = "gender";
    public static String addressKey = "address";
    public static String benAccountNumberKey = "benAccountNumber";
    public static String benNickKey = "benNick";
    public static String benIfscKey = "benIFSC";
    public static String benNameKey = "benName";
    public static String benMobileKey = "benMobile";
    public static String otcKey = "otc";
    public static String otcRefCodeKey = "otcrefcode";
    public static String beneCodeKey = "benecode";
    public static String beneIfscKey = "beneifsc";
    public static String amountKey = "amount";
    public static String transRefIdKey = "transRefId";
    public static String impsTypeKey = "impstype";
    public static boolean impsEnabled = true;
    public static String otcMode = "OTC";
    public static String custMode = "CUST";
    public static String ifscMode = "IFSC";
    public static String roleKey = "role";
    public static String packageIdKey = "packageid";
    public static String usernameKey = "username";
    public static String addressLabel = "Address";
    public static String userRoleName = "user";
    public static String vendorRoleName = "Vendor";
    public static String dealerRoleName = "Dealer";
    public static String mDealerRoleName = "MDealer";
    public static String sDealerRoleName = "SDealer";
    public static boolean defaultEnabledFlag1 = true;
    public static boolean defaultEnabledFlag2 = true;
    public static boolean defaultEnabledFlag3 = false;
    public static String paymentModeIdKey = "paymentmodeid";
    public static String paymentInfoKey = "paymentinfo";
    public static String bankIdKey = "bankid";
    public static String inputKey = "input";
    /**
     * The same wire names appear under several fields. "type" is used by typeKey, transferTypeKey
     * and planTypeKey. "id", "bencode", "acname", "acno", "ifsc", "bank" and "amount" are also
     * repeated. Each field is an independent string, so editing one leaves the others unchanged.
     */
    public static String typeKey = "type";
    public static String productIdKey = "prid";
    public static String statusKey = "status";
    public static String fromKey = "from";
    public static String toKey = "to";
    public static String idKey = "id";
    /**
     * All cached clients and sessions start null. Code reading them must expect null before they
     * are first stored.
     */
    public static StatusListener cachedApiClient = null;
    public static StatusListener cachedApiClientSecondary = null;
    public static TransferCallback sharedRequestClient = null;
    public static String validateBeneficiaryWarningAlt = "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String beneCodeParamKey = "bencode";
    public static String orgAckNoKey = "orgackno";
    public static String accountNameKey = "acname";
    public static String bankKey = "bank";
    public static String ifscKey = "ifsc";
    public static String accountNumberKey = "acno";
    public static String transferTypeKey = "type";
    public static String amountParamKey = "amount";
    public static String tranIdKey = "tranid";
    public static int initialCounter = 0;
    public static String bankNameLabel = "Bank Name : ";
    public static String bankAccountNumberLabel = "Bank Account Number : ";
    public static String bankIfscLabel = "Bank IFSC Code : ";
    public static String transferTypeLabel = "Transfer Type : ";
    public static String statusLabel = "Status : ";
    public static String amountLabel = "Amount : ";
    public static String transIdLabel = "Trans ID : ";
    public static String timestampLabel = "Timestamp : ";
    public static StatusListener cachedApiClientTertiary = null;
    public static String transferLimitAvailableLabel = "\uf283 Transfer Limit Available";
    /**
     * This differs from the other warnings only in the first amount.
     */
    public static String validateBeneficiaryWarningThree = "This will deduct ₹ 3 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String custIdKey = "cust_id";
    public static String recipientNameKey = "recipient_name";
    public static String recipientMobileKey = "recipient_mobile";
    public static String recipientIdKey = "recipient_id";
    public static String bankIdSnakeKey = "bank_id";
    public static String clientRefIdKey = "client_ref_id";
    public static String holdTimeoutKey = "hold_timeout";
    public static String stateKey = "state";
    public static String authTypeKey = "auth_type";
    public static String authKey = "auth";
    public static String channelKey = "channel";
    public static String tIdKey = "t_id";
    public static String bidKey = "bid";
    public static String recordIdKey = "id";
    public static String beneCodeSnakeKey = "bencode";
    public static String bankNameKey = "bank";
    public static String accountNameSnakeKey = "acname";
    public static String accountNumberSnakeKey = "acno";
    public static String ifscSnakeKey = "ifsc";
    public static String impsScheduledKey = "is_imps_scheduled";
    public static String mobKey = "mob";
    public static String emptyString = "";
    public static String agentKey = "agent";
    public static String amtKey = "amt";
    public static String tidKey = "tid";
    public static String txnKey = "txn";
    public static StatusListener cachedApiClientFour = null;
    public static StatusListener cachedApiClientFive = null;
    public static TransferCallback cachedRequestClient = null;
    public static SessionManager cachedSessionManager = null;
    /**
     * This repeats horizonBaseUrl and mobileApiPath as separate fields. The ipay URLs below are
     * built only from these Alt copies, so changing horizonBaseUrl or mobileApiPath does not move
     * them.
     */
    public static String horizonBaseUrlAlt = siteUrl + "/";
    public static String mobileApiPathAlt = "ws/mobile/v5/";
    public static String ipayDmrPath = "ws/ipaydmr/";
    public static String ipayBankDetailsUrl = horizonBaseUrlAlt + ipayDmrPath + "bank_details";
    public static String ipayKycRemitterUrl = horizonBaseUrlAlt + ipayDmrPath + "kyc_remitter";
    public static String ipayKycRemitterValidateUrl = horizonBaseUrlAlt + ipayDmrPath + "kyc_remitter_validate";
    public static String kycUploadPromptMessage = "Upload KYC to increase limit";
    public static String kycPendingMessage = "Your KYC details Pending For Approval.....";
    public static String ipayRemitterDetailsUrl = horizonBaseUrlAlt + ipayDmrPath + "remitter_details";
    public static final String ipayRemitterResendOtpUrl = horizonBaseUrlAlt + ipayDmrPath + "remitter_resendotp";
    public static final String ipayRemitterValidateUrl = horizonBaseUrlAlt + ipayDmrPath + "remitter_validate";
    public static String ipayHistoryUrl = horizonBaseUrlAlt + ipayDmrPath + "gethistoryipaydmr";
    public static final String ipayGetBanksUrl = horizonBaseUrlAlt + ipayDmrPath + "getbanks";
    public static final String ipayBeneficiaryRegisterUrl = horizonBaseUrlAlt + ipayDmrPath + "beneficiary_register";
    public static final String ipayBeneficiaryResendOtpUrl = horizonBaseUrlAlt + ipayDmrPath + "beneficiary_resend_otp";
    public static final String ipayBeneficiaryRegisterValidateUrl = horizonBaseUrlAlt + ipayDmrPath + "beneficiary_register_validate";
    public static final String ipayDirectRechargeUrl = horizonBaseUrlAlt + mobileApiPathAlt + "Recharge";
    public static final String ipayRechargeUrl = horizonBaseUrlAlt + mobileApiPathAlt + "rechargeipay";
    public static final String ipayBeneficiaryRemoveUrl = horizonBaseUrlAlt + ipayDmrPath + "beneficiary_remove";
    public static final String ipayBeneficiaryRemoveValidateUrl = horizonBaseUrlAlt + ipayDmrPath + "beneficiary_remove_validate";
    public static String validateBeneficiaryWarningFive = "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String beneCodeMapKey = "bencode";
    public static String orgAckNoMapKey = "orgackno";
    public static String accountNameMapKey = "acname";
    public static String bankMapKey = "bank";
    public static String ifscMapKey = "ifsc";
    public static String accountNumberMapKey = "acno";
    /**
     * The trailing space separates the country code from the number appended after it.
     */
    public static String countryCodePrefix = "+91 ";
    public static String otpVerificationMessage = "Otp verification...";
    public static String totalLimitLabel = "Total Limit\n₹ ";
    public static String consumedLabel = "Consumed\n₹ ";
    public static String remainingLabel = "Remaining\n₹ ";
    public static String mobileNumberKey = "mobile_number";
    public static String aadhaarNumberSnakeKey = "aadhaar_number";
    public static String aadhaarCardKey = "aadhaar_card";
    public static String accountKey = "account";
    public static String fileNameKey = "filename";
    public static String authTokenKey = "authtoken";
    public static String apiKeyParam = "key";
    public static String horizonSiteUrl = siteUrl;
    public static String mplanUrlKey = "MPLAN_URL";
    public static String mplanCircleKey = "MPLAN_CIRCLE";
    public static String mplanDthOpKey = "MPLAN_DTH_OP";
    public static String mplanOpKey = "MPLAN_OP";
    public static PlanClient cachedPlanClient = null;
    public static PlanClient cachedPlanClientSecondary = null;
    public static String inputNumberKey = "INPUTNUMBER";
    public static String mobileTypeKey = "MOBILE";
    public static String dthTypeKey = "DTH";
    public static String mplanTokenKey = "MPLAN_TOKEN";
    /**
     * These hold the same values as mplanCircleKey and mplanOpKey above. Code reading one name and
     * writing the other agrees only while the two stay equal.
     */
    public static String mplanCircleKeyAlt = "MPLAN_CIRCLE";
    public static String mplanOpKeyAlt = "MPLAN_OP";
    public static String mplanNoKey = "MPLAN_NO";
    public static String simpleROfferKey = "SIMPLE_ROFFER";
    public static String simpleTypeKey = "SIMPLE";
    public static String rofferTypeKey = "ROFFER";
    public static String planTypeKey = "type";
    public static String opCodeKey = "OPCODE";
    public static String opIconKey = "OPICON";
    public static String opNameKey = "OPNAME";
    /**
     * 3600 seconds is one hour, or 3,600,000 ms if a millisecond API is fed this value.
     */
    public static long cacheDurationSeconds = 3600;
    public static String aadhaarNumberLowerKey = "aadhaarnumber";
    public static String aadhaarCopyFrontKey = "aadhaarcopyfront";
    public static String aadhaarCopyBackKey = "aadhaarcopyback";
    public static String profileImageKey = "profileimage";
    public static String shopImageKey = "shopimage";
    public static String panCardLowerKey = "pancard";
    public static StatusListener cachedDmtClient = null;
    public static SessionManager cachedDmtSession = null;
    public static String dmtBaseUrl = siteUrl + "/ws/dmt";
    public static String dmtGetBeneficiariesUrl = dmtBaseUrl + "/getbeneficiaries";
    public static String dmtAddBeneficiaryUrl = dmtBaseUrl + "/addbeneficiary";
    public static String dmtVerifyBankAccountUrl = dmtBaseUrl + "/verifybankaccount";
    public static String dmtVerifyUpiUrl = dmtBaseUrl + "/verifyupi";
    public static String dmtBalanceUrl = dmtBaseUrl + "/getBalance";
    public static String dmtTransactionsUrl = dmtBaseUrl + "/gettransactions";
    public static String dmtDeleteBeneficiaryUrl = dmtBaseUrl + "/deletebeneficiary";
    public static String dmtInitiateImpsUrl = dmtBaseUrl + "/initiateimps";
    public static String transfererKey = "transferer";
    public static String bidDmtKey = "bid";
    public static String beneMobileKey = "benemobile";
    public static String accountNameDmtKey = "acname";
    public static String accountNumberDmtKey = "acno";
    public static String ifscDmtKey = "ifsc";
    public static String upiHandleKey = "upihandle";
    public static String upiDataKey = "upidata";
    public static String latLongKey = "latlong";
    public static String idProofTypeKey = "idprooftype";
    public static String idProofNumberKey = "idproofnumber";
    public static boolean dmtEnabled = true;
    public static String accountNoKey = "accountno";
    public static String beneIdKey = "beneid";
    public static String settlementLabel = "Settlement";
    public static String settlementAddAccountUrl = apiBaseUrl + "/addsettlementaccount";
    public static String settlementGetAccountsUrl = apiBaseUrl + "/getsettlementaccounts";
    public static String settlementDoUrl = apiBaseUrl + "/dosettlement";
    public static String settlementDeleteAccountUrl = apiBaseUrl + "/deletesettlementaccount";
    public static String razorpayOrderUrl = apiBaseUrl + "/generatororderrazorpay";
    public static String razorpayCallbackUrl = siteUrl + "/integrations/Razorpay/razorpay.ashx";
    /**
     * These names must match the field names Razorpay returns on a successful checkout. Any change
     * makes lookups of the returned values miss.
     */
    public static String razorpayPaymentIdKey = "razorpay_payment_id";
    public static String razorpayOrderIdKey = "razorpay_order_id";
    public static String razorpaySignatureKey = "razorpay_signature";
    /**
     * This is the bare host, with no scheme or path. It differs from siteUrl and horizonSiteUrl,
     * which include the scheme.
     */
    public static String siteHostName = "www.payportal.example";
    /**
     * The value is a "sha256/" prefix followed by base64 text. It sits beside siteHostName, the
     * host it pairs with.
     */
    public static String certificatePin = "sha256/AZTwBfGSaNWrZekTorV5u8clVy6BISuvfEZrgg8aVKs=";
    public static String AEPS_PIN_HOST = siteHostName;
    public static String AEPS_PIN_HASH = certificatePin;
}
