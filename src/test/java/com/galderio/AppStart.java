package com.galderio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.galderio.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The start command (see README): starts the stand-in server, launches the launcher (the sign-in
 * screen) under Robolectric and prints what its screen shows. With -Dstart.user=... and
 * -Dstart.password=... it types them in, signs in and prints the next screen. With -Dstart.log=true
 * it then opens the log viewer and prints the app's log lines. Not one of the tests: surefire runs
 * it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.StandInServer.start());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login.getWindow().getDecorView(), login);
        String user = System.getProperty("start.user");
        if (user != null) {
            signIn(login, user);
        }
        if (Boolean.getBoolean("start.log")) {
            MainActivity viewer = openLogViewer();
            print(viewer.getWindow().getDecorView(), viewer);
        }
    }

    /**
     * Opens the log viewer with the host's part done as on a device: the app's process id is the id
     * of the process it runs in, the one the logcat stand-in stamps on its lines.
     */
    static MainActivity openLogViewer() {
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void signIn(LoginActivity login, String user) throws Exception {
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("start.password", ""));
        login.findViewById(R.id.login).performClick();
        HostTest.await(() -> shadowOf(login).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "alert");
        } else {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(screen.getWindow().getDecorView(), screen);
        }
    }

    private static void print(View root, Object what) {
        System.out.println("=== " + (what instanceof Activity ? what.getClass().getName() : what));
        print(root);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
