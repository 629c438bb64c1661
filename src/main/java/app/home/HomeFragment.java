/*
 * Drives the home screen, which shows a scrolling notice, a banner slider, a grid of service
 * tiles, sales-target figures and the last recharge, all read from the PreferenceStore session.
 * Network helpers (BannerApi, CallMeApi, LogoutApi, UserProfileHandler) get this fragment as their
 * ResponseListener, and every reply comes back through onResult, which branches on a code string.
 * A refresh (fetchDashboard) first shows the loading indicator and sets FLAG_NOT_TOUCHABLE on the
 * window, so each path that ends a refresh must hide the indicator and clear the flag. The
 * fragment also registers itself in the static AppConfig.apiClientSecondary. It forwards
 * successful refreshes to whatever StatusListener sits in AppConfig.apiClientBackup.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.DrawableBanner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.events.OnBannerClickListener;
import ss.com.bannerslider.views.BannerSlider;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordafen.aepssdk.data.RetailerDetail;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lordafen.aepssdk.util.config.AepsConfiguration;
import com.lordafen.aepssdk.util.config.SslPinningConfiguration;
import com.galderio.R;
import com.galderio.activity.DMRHistoryActivity;
import com.galderio.activity.HistoryActivity;
import com.galderio.activity.LoadMoneyActivity;
import com.galderio.activity.LoginActivity;
import com.galderio.activity.OTPActivity;
import com.galderio.activity.OperatorsActivity;
import com.galderio.activity.RLoadMoneyActivity;
import com.galderio.activity.ReportServicesActivity;
import com.galderio.clare.clareactivity.ClareMoneyActivity;
import com.galderio.ekodmr.eko.MoneyActivity;
import com.galderio.ipaydmr.activity.MoneyIPayActivity;
import com.galderio.settlement.act.SettlementActivity;
import com.galderio.upiqrcode.UPIPayActivity;
import com.galderio.usingupi.activity.UsingMobRobUPIActivity;
import com.galderio.usingupi.activity.UsingUPIActivity;

import app.adapter.MenuAdapter;
import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs2.AppConfig;
import app.ui.attrs2.DataHelper;
import app.ui.attrs2.NetworkUtils;
import app.listener.ResponseListener;
import app.listener.StatusListener;
import app.model.MenuItem2;
import app.model.RemitResult;
import app.login.BannerApi;
import app.login.LogoutApi;
import app.login.CallMeApi;
import app.login.UserProfileHandler;

import in.landeria.android.sdk.raybus.ui.splash.RayBusSplashActivity;
import in.landeria.android.sdk.vouchers.ui.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click handler, network callback and status listener. The three interfaces share
 * one instance, so fields such as the views, session and dialog hold state across all of them.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ResponseListener, StatusListener {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Private request code that onActivityResult matches against, so results from other requests
     * are ignored.
     */
    private int requestCode = 10923;
    /**
     * Copied from AppConfig.apiClientBackup in onCreate; it may be null, so each use is
     * null-checked before being told about a successful refresh.
     */
    private StatusListener listener;
    /**
     * Session store created in onCreate. Nearly every displayed value, login credential and menu
     * flag is read from it as a string.
     */
    public PreferenceStore session;
    /**
     * Set to this fragment in onCreate and handed to each API singleton, so every network reply
     * lands in onResult.
     */
    ResponseListener callback;
    private View rootView;
    private CoordinatorLayout coordinatorLayout;
    private BannerSlider bannerSlider;
    /**
     * Non-cancelable dialog used only by requestCallMe; dismissProgress in onResult closes it for
     * any reply code.
     */
    private ProgressDialog pDialog;
    private TextView saleTargetText, remainingTargetText;
    private GridView gridView;
    private MenuAdapter adapterMenu;
    private TextView rProvider, rMobile, rAmount, rTime, rStatus;
    private String AEPSResponse = "0";
    private TextView marqueeText;
    private DataHelper dataHelper;
    private StatusListener fragmentRef;
    private String limit = "", opname = "", pid = "", RefID = "", addamt = "", sender = "", addmob = "",
            dist_number = "", fm_mn = "", fm_mode = "";

    /**
     * Sets up the session, helpers and static registration before any view exists, because
     * onCreateView and the network calls it starts depend on session and callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden whenever this screen is shown. It runs through
        // getActivity(), so the fragment must already be attached.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new PreferenceStore(getActivity());
        dataHelper = new DataHelper(getActivity());
        // callback must be non-null before onCreateView runs fetchBanners, or the banner request
        // would carry a null listener.
        callback = this;
        fragmentRef = this;
        // Stores this instance in a static AppConfig field. Other code can then reach the fragment
        // after it is created, and the field keeps that reference until it is replaced.
        AppConfig.apiClientSecondary = this;
        // Read once here: a listener assigned to AppConfig.apiClientBackup later will not be seen
        // by this fragment.
        listener = AppConfig.apiClientBackup;
        // setCancelable(false) stops the back key from closing the wait dialog; only
        // dismissProgress closes it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        // Universal Image Loader must be configured once per process before it loads images. The
        // isInited check lets several fragment instances share one default configuration without
        // reinitializing it.
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    /**
     * Inflates the layout and fills every widget from cached session values, so the screen shows
     * data at once, then starts the banner request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home, container, false);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorhome);
        // The loading indicator starts hidden; only refresh paths make it visible.
        rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
        marqueeText = rootView.findViewById(R.id.marqueetext);
        // Starts the notice at MATCH_PARENT so it gets a full-size first layout pass; the posted
        // runnable below then fixes it to the measured size.
        marqueeText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The notice is shown only when its text is longer than one character. For example, an
        // empty or one-letter value hides it, while a two-letter value shows it.
        if (session.getMarqueeText().length() > 1) {
            marqueeText.setText(Html.fromHtml(session.getMarqueeText()));
            marqueeText.setSingleLine(true);
            // A single-line TextView marquee only scrolls while the view is selected, so
            // setSelected(true) is what starts the scrolling.
            marqueeText.setSelected(true);
        }
        else {
            marqueeText.setVisibility(View.GONE);
        }
        // Runs after the first layout pass, when getWidth and getHeight report real sizes.
        // Replacing MATCH_PARENT with those fixed sizes keeps later text changes from resizing the
        // notice. If the notice was set to GONE, both sizes are zero.
        marqueeText.post(new Runnable() {
            @Override
            public void run() {
                // Uses RelativeLayout.LayoutParams, so the notice's parent in R.layout.home must
                // be a RelativeLayout for these params to apply.
                marqueeText.setLayoutParams(new RelativeLayout.LayoutParams(marqueeText.getWidth(), marqueeText.getHeight()));
            }
        });
        bannerSlider = rootView.findViewById(R.id.banner_slider1);
        // The reply arrives later in onResult; a code of "899" there makes loadBanners fill the
        // slider.
        fetchBanners();
        menuHeading = rootView.findViewById(R.id.textbox);
        gridView = rootView.findViewById(R.id.gridviewtab);
        // menuHeading and gridView must be found before this call, because populateMenu sets the
        // adapter on gridView and the heading text is set right after.
        populateMenu();
        menuHeading.setText(getString(R.string.recharge_paybills));
        saleTargetText = rootView.findViewById(R.id.saletarget);
        remainingTargetText = rootView.findViewById(R.id.remainingtarget);
        saleTargetText.setText(session.getSaleTarget());
        remainingTargetText.setText(session.getRemainingTarget());

        // Every last-recharge widget is looked up and filled inside one try, so a failure part-way
        // leaves the later widgets unset and goes to the catch below.
        try {
            rProvider = rootView.findViewById(R.id.recharge_provider);
            rProvider.setText(session.getLastRechargeProvider());
            rMobile = rootView.findViewById(R.id.recharge_mn);
            rMobile.setText(session.getLastRechargeMobile());
            rAmount = rootView.findViewById(R.id.recharge_amount);
            rAmount.setText(AppConfig.rupeePrefix + session.getLastRechargeAmount());
            rTime = rootView.findViewById(R.id.recharge_time);
            rStatus = rootView.findViewById(R.id.recharge_status);

            // The time is parsed only when it is non-empty and is not the literal text "null";
            // either of those cases shows a blank time.
            if (!(session.getLastRechargeTime().equals("null")) && session.getLastRechargeTime().length() > 0) {
                // Expects an ISO-style local timestamp with a literal T separator and no zone. A
                // string with any other shape makes parse throw ParseException, which the catch
                // handles by showing the raw value.
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date rechargeDate = input.parse(session.getLastRechargeTime());                 // parse input
                // Output has an abbreviated weekday, two-digit day, full month name, four-digit
                // year, 24-hour hour, minutes and the AM/PM marker, in the device's default
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:aa");
                rTime.setText(sdf.format(rechargeDate));
            } else {
                rTime.setText("");
            }
            // Only the exact uppercase text "FAILED" is red. Any other status, including an empty
            // one, is shown in green.
            if (session.getLastRechargeStatus().equals("FAILED")) {
                rStatus.setTextColor(Color.RED);
                rStatus.setText(session.getLastRechargeStatus());
            } else {
                // parseColor accepts the #RRGGBB form used here.
                rStatus.setTextColor(Color.parseColor("#259b24"));
                rStatus.setText(session.getLastRechargeStatus());
            }
        } catch (Exception e) {
            // Shows the unparsed timestamp so the user still sees a time when parsing fails, then
            // reports the exception to Crashlytics.
            rTime.setText(session.getLastRechargeTime());
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Both buttons go to onClick, which branches on the view id.
        rootView.findViewById(R.id.refresh_fab).setOnClickListener(this);
        rootView.findViewById(R.id.fab_report).setOnClickListener(this);
        return rootView;
    }

    /**
     * Single entry point for every network reply. It always hides the indicator, restores touch
     * and closes the wait dialog first. It then branches on code: SUCCESS repaints from the
     * session, LOGINOTP and FAILED leave for other screens, LOGOUT clears login details, "899"
     * draws banners, CALL and ERROR show the server message, and any other code shows a generic
     * server error.
     */
    @Override
    public void onResult(final String code, final String message) {
        try {
            // These first three steps run before the branch, so every code, including unknown
            // ones, ends the busy state a refresh may have started.
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            // Clears FLAG_NOT_TOUCHABLE set by fetchDashboard's callers; without this the screen
            // would stay frozen after a reply.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dismissProgress();
            // Compared with equals on code, so a null code throws and falls to the outer catch,
            // which still restores touch.
            if (code.equals("SUCCESS")) {

                marqueeText.setText(Html.fromHtml(session.getMarqueeText()));
                marqueeText.setSingleLine(true);
                marqueeText.setSelected(true);

                // Rereads the same session fields onCreateView used, so whatever the refresh
                // stored in the session appears without rebuilding the view.
                rProvider.setText(session.getLastRechargeProvider());
                rMobile.setText(session.getLastRechargeMobile());
                rAmount.setText(AppConfig.rupeePrefix + session.getLastRechargeAmount());
                try {
                    // Same parsing rule as in onCreateView: blank or literal "null" gives an empty
                    // time, and a malformed value shows as raw text.
                    if (!(session.getLastRechargeTime().equals("null")) && session.getLastRechargeTime().length() > 0) {
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date rechargeDate = input.parse(session.getLastRechargeTime());                 // parse input
                        SimpleDateFormat sdf = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:aa");
                        rTime.setText(sdf.format(rechargeDate));
                    } else {
                        rTime.setText("");
                    }
                    // Same rule as in onCreateView: only "FAILED" is red.
                    if (session.getLastRechargeStatus().equals("FAILED")) {
                        rStatus.setTextColor(Color.RED);
                        rStatus.setText(session.getLastRechargeStatus());
                    } else {
                        rStatus.setTextColor(Color.parseColor("#259b24"));
                        rStatus.setText(session.getLastRechargeStatus());
                    }
                } catch (Exception e) {
                    rTime.setText(session.getLastRechargeTime());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                // Passes the session with a null result and the fixed strings "1" and "2" to the
                // stored listener, only after a SUCCESS repaint.
                if (listener != null) {
                    listener.onFlowResult(session, null, "1", "2");
                }
            } else if (code.equals("LOGINOTP")) {
                // Sends the user to OTP verification and finishes the host activity, so back does
                // not return to this screen.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intent i = new Intent(getActivity(), OTPActivity.class);
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (code.equals("899")) {
                // Builds the slider from AppState.BANNER_LIST; the reply carries no banner data
                // itself.
                loadBanners();
            } else if (code.equals("CALL")) {
                // Uses the code text itself as the title, so the dialog reads "CALL" above the
                // server's message.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(code)
                        .setContentText(message).show();
            } else if (code.equals("LOGOUT")) {
                // Replaces the stored login details with the logout action and empty values before
                // leaving, so the next start does not reuse the old credentials.
                session.setLoginDetails(AppConfig.logoutAction, AppConfig.emptyString, AppConfig.emptyString);
                Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                // The "" + message concatenation turns a null message into the text "null" instead
                // of throwing. The toast is shown after finish is requested, and it uses the
                // activity context obtained before it is destroyed.
                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
            } else if (code.equals("FAILED")) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Unlike LOGOUT, this path opens the login screen without clearing the stored
                // login details.
                Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (code.equals("ERROR")) {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Shows the server-supplied message; the fall-through branch below shows a fixed
                // string instead.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(message).show();
            } else {
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Any code not matched above, such as an unexpected status word, gets the generic
                // server error text, not the message.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.server)).show();
            }
        } catch (Exception e) {
            // Makes sure a failure while handling a reply still hides the indicator and releases
            // the touch block.
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles status callbacks from other code through the StatusListener interface. A null
     * service or result is treated as a command whose name is in txnId, and only "log" is acted
     * on. When both are present, the dashboard is refreshed.
     */
    @Override
    public void onFlowResult(PreferenceStore service, RemitResult res, String txnId, String errMessage) {
        try {
            // With a null service or result, only txnId "log" is acted on. For example,
            // onFlowResult(null, null, "log", x) logs the user out, while "1" does nothing. A null
            // txnId throws here and is swallowed by the catch.
            if (service == null || res == null) {
                if (txnId.equals("log")) {
                    requestLogout();
                }
            } else {
                // Shows the indicator and blocks touches before the request; onResult or
                // fetchDashboard's offline branch undoes both.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                fetchDashboard();

            }
            // Repeats the one-time image loader setup in case this callback arrives before
            // onCreate has run.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks the server to call the user back; reached from the Call Me tile (id 1000). The server's
     * reply comes back through onResult, typically shown as the CALL dialog.
     */
    private void requestCallMe() {
        try {
            if (NetworkUtils.NetworkChecker.isNetworkAvailable(getActivity())) {
                // Only this request uses the wait dialog; onResult dismisses it whatever code
                // comes back.
                pDialog.setMessage(getActivity().getString(R.string.please_wait));
                showProgress();
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.uidKey, session.getUserId());
                params.put(AppConfig.PARAM_CLIENT, AppConfig.CLIENT_NAME);
                // Sends the user id and client name; callback routes the reply to onResult.
                CallMeApi.getInstance(getActivity()).sendRequest(callback, AppConfig.callMeUrl, params);
            } else {
                // When offline, nothing is sent and no progress is shown; only the warning dialog
                // appears.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to results for requestCode (10923). For any result code it starts a dashboard
     * refresh, so balances and recent recharge are refreshed after the child screen closes.
     */
    @Override
    public void onActivityResult(int requestCodeReceived, int resultCodeReceived, Intent data) {

        try {
            // Results for other request codes are ignored here and no refresh happens.
            if (requestCodeReceived == requestCode) {

                if (resultCodeReceived == Activity.RESULT_OK) {
                    // With RESULT_OK a null data intent throws here. The catch then hides the
                    // indicator, and no refresh is started.
                    String result = data.getStringExtra("result");
                    if (AppConfig.debugEnabled)
                        Log.e(TAG, result.toString());
                } else if (resultCodeReceived == Activity.RESULT_CANCELED) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        if (result != null) {
                            result.equalsIgnoreCase("");
                        }
                    }
                }
                // Runs for every result code, including cancel, so the dashboard is refreshed
                // after any return from the child screen.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The touch block set just above is lifted by onResult when the login reply
                // arrives.
                fetchDashboard();

            }

        } catch (Exception e) {
            // Clears the busy state in case the exception happened after the indicator was shown.
            rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles the two floating buttons wired up in onCreateView; other views are not registered
     * with this listener.
     */
    @Override
    public void onClick(View v) {
        try {
            Intent intent;
            switch (v.getId()) {
                // Manual refresh: blocks touches and shows the indicator until onResult or the
                // offline branch clears them.
                case R.id.refresh_fab:
                    rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    fetchDashboard();
                    break;
                // Opens the reports screen with the same slide animation used by the menu tiles.
                case R.id.fab_report:
                    intent = new Intent(getActivity(), ReportServicesActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the logout request for the session's user id. The reply reaches onResult, where a
     * LOGOUT code clears login details and opens the login screen. No progress UI is shown while
     * the request runs.
     */
    public void requestLogout() {

        try {
            if (NetworkUtils.NetworkChecker.isNetworkAvailable(getActivity())) {
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.uidKey, session.getUserId());
                params.put(AppConfig.PARAM_CLIENT, AppConfig.CLIENT_NAME);
                // callback is this fragment, so the LOGOUT branch of onResult finishes the
                // sign-out.
                LogoutApi.getInstance(getActivity()).sendRequest(callback, AppConfig.logoutUrl, params);
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn)).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the tile list from session feature flags. List order is grid order, and each tile's
     * numeric id matches its fourth argument and selects the action in populateMenu's click
     * handler. Each flag must equal the lowercase text "true" exactly, so "TRUE" or "1" hides the
     * tile. If a session getter throws, the catch returns the tiles added so far.
     */
    public List<MenuItem2> buildMenuItems() {

        // Starts empty, so an exception before the first unconditional add returns an empty list,
        // and populateMenu then hides the tab.
        List<MenuItem2> adapterMenuItems = new ArrayList<>();
        try {
            // Payment gateway tiles need both their flag and a match in getPaymentGateways. The
            // match uses contains, a substring test, so a list text such as "native,icici" enables
            // both tiles 510 and 511.
            if (session.getRazorpayEnabled().equals("true") && session.getPaymentGateways().contains("razorpaypg")) {
                adapterMenuItems.add(new MenuItem2(54, R.drawable.ic_razor, getResources().getString(R.string.title_nav_money), "54"));
            }
            // Tiles 510 and 511 share the same label and differ only by icon and the activity they
            // open.
            if (session.getUpiEnabled().equals("true") && session.getPaymentGateways().contains("native")) {
                adapterMenuItems.add(new MenuItem2(510, R.drawable.ic_upi_icon,
                        getResources().getString(R.string.upi_add_money), "510"));
            }
            if (session.getUpiEnabled().equals("true") && session.getPaymentGateways().contains("icici")) {
                adapterMenuItems.add(new MenuItem2(511, R.drawable.ic_rupees,
                        getResources().getString(R.string.upi_add_money), "511"));
            }
            // The three UPI tiles all depend on the same getUpiEnabled flag; only the gateway text
            // decides which of them appear.
            if (session.getUpiEnabled().equals("true") && session.getPaymentGateways().contains("mrobo")) {
                adapterMenuItems.add(new MenuItem2(513, R.drawable.ic_mobrob,
                        getResources().getString(R.string.mob_robo), "513"));
            }
            // Tile 52 launches the AEPS SDK with a security configuration built in the click
            // handler.
            if (session.getAepsEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(52, R.drawable.ic_ap, getResources().getString(R.string.aeps_line), "52"));
            }
            if (session.getSettlementEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(53, R.drawable.ic_money_bag, getResources().getString(R.string.settlement), "53"));
            }
            // Always added whatever the flags, so the list is never empty unless an exception
            // stops the build before this line.
            adapterMenuItems.add(new MenuItem2(55, R.drawable.ic_qr_code, getResources().getString(R.string.QR_SCAN_Code), "55"));
            if (session.getMobileEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(1, R.drawable.ic_prepaid, getResources().getString(R.string.MOBILE_HOME), "1"));
            }
            if (session.getDthEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(2, R.drawable.ic_dishtv, getResources().getString(R.string.DTH_HOME), "2"));
            }
            if (session.getPostpaidEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(3, R.drawable.ic_postpaid, getResources().getString(R.string.POSTPAID_HOME), "3"));
            }

            if (session.getElectricityEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(8, R.drawable.ic_elect, getResources().getString(R.string.ELECTRICITY_HOME), "8"));
            }

            if (session.getGasEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(9, R.drawable.ic_gas_icon, getResources().getString(R.string.GAS_HOME), "9"));
            }
            if (session.getWaterEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(10, R.drawable.ic_water, getResources().getString(R.string.WATER_HOME), "10"));
            }
            if (session.getDthConnectionEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(7, R.drawable.ic_dish_conn, getResources().getString(R.string.DTH_CONN_HOME), "7"));
            }

            if (session.getBroadbandEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(4, R.drawable.ic_router, getResources().getString(R.string.BROADBAND_HOME), "4"));
            }
            if (session.getLandlineEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(5, R.drawable.ic_telephone, getResources().getString(R.string.LANDLINE_HOME), "5"));
            }
            if (session.getDatacardEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(6, R.drawable.ic_datacard_icon, getResources().getString(R.string.DATACARD_HOME), "6"));
            }
            if (session.getInsuranceEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(11, R.drawable.ic_umbrella, getResources().getString(R.string.INSURANCE_HOME), "11"));
            }
            // Tiles 12, 120, 18, 26, 27 and 28 are always present; only their position shifts as
            // earlier flagged tiles appear or disappear.
            adapterMenuItems.add(new MenuItem2(12, R.drawable.ic_bus_transport, getResources().getString(R.string.BUS_HOME), "12"));
            adapterMenuItems.add(new MenuItem2(120, R.drawable.ic_gift_card, getResources().getString(R.string.gift_card), "120"));
            adapterMenuItems.add(new MenuItem2(18, R.drawable.ic_utilities, getResources().getString(R.string.TITLE_UTILITIES_HOME), "18"));
            adapterMenuItems.add(new MenuItem2(26, R.drawable.ic_wallet, getResources().getString(R.string.TITLE_WALLET_HOME), "26"));
            adapterMenuItems.add(new MenuItem2(27, R.drawable.ic_fastag, getResources().getString(R.string.FASTTAG_HOME), "27"));
            adapterMenuItems.add(new MenuItem2(28, R.drawable.ic_challan, getResources().getString(R.string.CHALLAN_HOME), "28"));
            // The money-transfer tiles take their labels from the session, with a newline appended
            // so the label is followed by a blank second line.
            if (session.getIpayMoneyEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(13, R.drawable.ic_home_money, session.getIpayMoneyTitle() + "\n", "13"));
            }
            if (session.getEkoMoneyEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(14, R.drawable.ic_money_four, session.getEkoMoneyTitle() + "\n", "14"));
            }
            if (session.getClareMoneyEnabled().equals("true")) {
                adapterMenuItems.add(new MenuItem2(15, R.drawable.ic_money_two, session.getClareMoneyTitle() + "\n", "15"));
            }
            // Call Me is always the last tile; its click sends a callback request, not a screen
            // change.
            adapterMenuItems.add(new MenuItem2(1000, R.drawable.question, getResources().getString(R.string.Call_Me), "1000"));
        } catch (Exception e) {
            // Logs and reports the failure but still returns the partial list, so the home screen
            // opens with fewer tiles.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Never null; a new list is created on each call, so callers get a fresh snapshot of the
        // flags.
        return adapterMenuItems;
    }

    /**
     * Show product menu in grid view.
     */
    private void populateMenu() {
        // Builds the menu list several times: once to test for emptiness, once for the adapter and
        // once per click.
        try {
            // The tab is shown only when at least one tile exists; in practice that happens unless
            // the build failed early.
            if (buildMenuItems().size() > 0) {
                // The adapter holds its own list, built from the session flags as they are now.
                adapterMenu = new MenuAdapter(getActivity(), buildMenuItems(), "");
                gridView.setAdapter(adapterMenu);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The clicked position is looked up in a newly built list. It matches the
                        // adapter's tile only while the session flags are the same as when the
                        // adapter was built.
                        int menuNumber = buildMenuItems().get(position).getId();
                        Intent intent;
                        // Each id from buildMenuItems maps to one branch. Operator-type tiles open
                        // OperatorsActivity with a screen title and a plan type key that selects
                        // the service; the rest open their own screens or SDKs.
                        if (menuNumber == 1) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.prepaidServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 2) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.dthServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 3) {

                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.postpaidServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 4) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_BROADBAND_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.broadbandServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 5) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_LANDLINE_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.landlineServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 6) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DATACARD_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.dataCardServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 7) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_DTH_CONN_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.dthConnectionServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 8) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.electricityServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 9) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_GAS_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.gasServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 10) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.waterBillServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 11) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_INSURANCE_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.insurancePaymentServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 12) {
                            // Bus booking is a separate SDK screen that gets the session user id
                            // and auth token directly instead of an Intent from this fragment.
                            RayBusSplashActivity.Companion.launchActivity(getActivity(), session.getUserId(),
                                    session.getAuthToken());
                        } else if (menuNumber == 120) {
                            // Gift cards use a different SDK's splash screen, with the same user
                            // id and auth token arguments as the bus tile.
                            SplashActivity.Companion.launchActivity(getActivity(), session.getUserId(),
                                    session.getAuthToken());
                        } else if (menuNumber == 13) {
                            intent = new Intent(getActivity(), MoneyIPayActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 14) {
                            intent = new Intent(getActivity(), MoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 15) {
                            intent = new Intent(getActivity(), ClareMoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 18) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_UTILITIES_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.utilitiesServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 26) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_WALLET_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.walletsServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 27) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.fastagServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 28) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConfig.titleKey, getActivity().getResources().getString(R.string.CHALLAN_HOME));
                            intent.putExtra(AppConfig.planTypeKey, AppConfig.trafficChallanServiceName);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 510) {
                            intent = new Intent(getActivity(), LoadMoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 511) {
                            intent = new Intent(getActivity(), UsingUPIActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 513) {
                            intent = new Intent(getActivity(), UsingMobRobUPIActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 52) {
                            // Asks the AEPS SDK to run root, test-device and version checks and to
                            // pin SSL for the configured host with one certificate pin. The
                            // session's API token identifies the retailer.
                            AepsConfiguration.Builder builder = new AepsConfiguration.Builder()
                                    .doRootCheck(true)
                                    .doTestDeviceCheck(true)
                                    .doVersionCheck(true)
                                    .sslPinning(new SslPinningConfiguration(true, AppConfig.siteHostName,
                                            Collections.singletonList(AppConfig.certificatePin)))
                                    .retailerDetail(new RetailerDetail(session.getApiToken()));


                            // Fully qualified because another imported class is also named
                            // SplashActivity; this call starts the AEPS SDK's own splash screen
                            // with the built configuration.
                            com.lordafen.aepssdk.ui.splash.SplashActivity.Companion.start(getActivity(), builder.build());
                        } else if (menuNumber == 53) {
                            intent = new Intent(getActivity(), SettlementActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 54) {
                            intent = new Intent(getActivity(), RLoadMoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 55) {
                            intent = new Intent(getActivity(), UPIPayActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 1000) {

                            // Starts the call-back request, which shows the wait dialog until
                            // onResult arrives.
                            requestCallMe();
                        } else if (menuNumber == 1001) {

                            intent = new Intent(getActivity(), HistoryActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuNumber == 1002) {

                            intent = new Intent(getActivity(), DMRHistoryActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    }
                });
            } else {
                // Hides the whole tab container when no tiles were built, instead of showing an
                // empty grid.
                rootView.findViewById(R.id.tab).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Heading above the grid; set in onCreateView to the recharge and bill-pay title.
     */
    private TextView menuHeading;

    /**
     * Requests slider images for the current user. The server's reply goes to onResult, and a
     * "899" code there triggers loadBanners to read the shared banner list.
     */
    public void fetchBanners() {

        try {
            if (NetworkUtils.NetworkChecker.isNetworkAvailable(getActivity())) {
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.uidKey, session.getUserId());
                params.put(AppConfig.PARAM_CLIENT, AppConfig.CLIENT_NAME);
                // Sends the user id and client name; the images themselves are expected in
                // AppState.BANNER_LIST when the reply is handled.
                BannerApi.getInstance(getActivity()).sendRequest(callback, AppConfig.sliderImagesUrl, params);
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so a reply that arrives when no dialog is showing, such as after a banner request,
     * does nothing.
     */
    private void dismissProgress() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Converts the shared banner list into slider items, or a single logo when there is none. The
     * slider then shows exactly what this call builds.
     */
    private void loadBanners() {

        try {
            List<Banner> banners = new ArrayList<>();
            // Reads the static AppState.BANNER_LIST filled elsewhere; with an empty list the else
            // branch shows a single local logo.
            if (AppState.BANNER_LIST.size() > 0 && AppState.BANNER_LIST != null) {
                for (int i = 0; i < AppState.BANNER_LIST.size(); i++) {
                    // Spaces in a URL are percent-encoded so remote loading does not fail. For
                    // example, "img/summer sale.png" becomes "img/summer%20sale.png". Other
                    // characters are left unchanged.
                    banners.add(new RemoteBanner(AppState.BANNER_LIST.get(i).getUrl().replaceAll(" ", "%20")));
                }
            } else {
                // Fallback when the server supplied no banners, so the slider is never left empty.
                banners.add(new DrawableBanner(R.drawable.logo));
            }
            // Replaces whatever the slider showed before, so repeated banner replies do not stack
            // duplicates.
            bannerSlider.setBanners(banners);
            bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onClick(int position) {

                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so repeated calls do not show the dialog twice.
     */
    private void showProgress() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * Refreshes the dashboard by logging in again with the stored username and password. The login
     * reply reaches onResult, whose SUCCESS branch repaints from the session. Callers show the
     * indicator and block touches before calling.
     */
    private void fetchDashboard() {
        try {
            if (NetworkUtils.NetworkChecker.isNetworkAvailable(getActivity())) {

                Map<String, String> params = new HashMap<>();
                // Uses the stored login username as the uid parameter, unlike the other requests,
                // which send the session user id.
                params.put(AppConfig.uidKey, session.getLoginUsername());
                params.put(AppConfig.passwordKey, session.getLoginPassword());
                params.put(AppConfig.PARAM_DEVICE_ID, session.getDeviceId());
                params.put(AppConfig.PARAM_DEVICE_INFO, session.getDeviceInfo());
                params.put(AppConfig.PARAM_CLIENT, AppConfig.CLIENT_NAME);
                // Credentials are passed both as arguments and in the params map; the boolean true
                // is passed through to UserProfileHandler unchanged.
                UserProfileHandler.getInstance(getActivity()).requestLogin(callback, session.getLoginUsername(),
                        session.getLoginPassword(), true, AppConfig.loginUrl, params);
            } else {
                // Offline: clears the busy state the caller set, because no reply will reach
                // onResult to do it.
                rootView.findViewById(R.id.aviLoadingIndicatorView).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
