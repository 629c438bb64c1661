package app.login;

import android.content.Context;

/**
 * Signs the user out on the server; signals "LOGOUT".
 */
public class LogoutApi extends DashboardRequest {
    public static LogoutApi instance;

    public static LogoutApi getInstance(Context context) {
        if (instance == null) {
            instance = new LogoutApi(context);
        }
        return instance;
    }

    private LogoutApi(Context context) {
        super(context, "LOGOUT");
    }
}
