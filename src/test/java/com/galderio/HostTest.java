package com.galderio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galderio.activity.DashboardActivity;
import com.galderio.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment;
import app.login.BalanceDetailRequest;
import app.login.BalanceSummaryRequest;
import app.login.HistoryRequest;
import app.login.BannerApi;
import app.login.LogoutApi;
import app.login.LoginHandler;
import app.login.CallMeApi;
import app.login.PaymentRequestsRequest;
import app.login.RequestSender;
import app.login.SimpleResultRequest;
import app.login.StatusCodeRequest;
import app.login.StatusRequest;
import app.login.UserProfileHandler;
import app.model.MenuItem2;
import app.remit.response.BalanceResponseHandler;
import app.remit.response.StatusResponseHandler;
import app.ui.attrs2.AppConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.state.AppState;
import server.StandInServer;

/** What the host tests share: the stand-in server, fresh request clients, waiting for replies. */
public final class HostTest {

    private HostTest() {
    }

    /** Starts the stand-in server with its seed state, and forgets clients made for an earlier test's app. */
    public static void reset() throws Exception {
        StandInServer.start();
        StandInServer.resetState();
        UserProfileHandler.instance = null;
        LoginHandler.instance = null;
        RequestSender.instance = null;
        BalanceDetailRequest.instance = null;
        BalanceSummaryRequest.instance = null;
        HistoryRequest.instance = null;
        PaymentRequestsRequest.instance = null;
        SimpleResultRequest.instance = null;
        StatusCodeRequest.instance = null;
        StatusRequest.instance = null;
        BalanceResponseHandler.instance = null;
        StatusResponseHandler.instance = null;
        BannerApi.instance = null;
        CallMeApi.instance = null;
        LogoutApi.instance = null;
        AppConfig.apiClientSecondary = null;
        AppState.BANNER_LIST = new ArrayList<>();
        AppState.operatorList = new ArrayList<>();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the server's reply");
            }
            Thread.yield();
        }
    }

    /** The next screen the activity starts, once it has started one. */
    public static Intent nextScreen(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types user name and password into the sign-in screen and taps sign in; returns the screen. */
    public static LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Signs the user in and opens the dashboard host with its fragment. */
    public static DashboardActivity dashboard(String user, String password) {
        Intent next = nextScreen(signIn(user, password));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        await(() -> !AppState.BANNER_LIST.isEmpty() || user.equals("lowbal"));
        return dashboard;
    }

    public static HomeFragment home(Activity dashboard) {
        return (HomeFragment) ((DashboardActivity) dashboard).getSupportFragmentManager()
                .findFragmentById(R.id.dashboard_container);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static List<Integer> menuIds(HomeFragment home) {
        List<Integer> ids = new ArrayList<>();
        for (MenuItem2 item : home.buildMenuItems()) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** Taps the menu cell with this id; returns the screen it starts. */
    public static Intent tapMenu(DashboardActivity dashboard, int id) {
        GridView grid = dashboard.findViewById(R.id.gridviewtab);
        int position = menuIds(home(dashboard)).indexOf(id);
        grid.performItemClick(null, position, id);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Signs the user in and opens the dashboard, which fetches the operators. */
    public static void signInToDashboard(String user, String password) {
        Robolectric.buildActivity(DashboardActivity.class, nextScreen(signIn(user, password))).setup();
        await(() -> !AppState.operatorList.isEmpty());
    }

    /** The text of the alert the screen shows, once it shows one; the alert is closed. */
    public static String alertText() {
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        alert.dismiss();
        return alert.getContentText();
    }
}
