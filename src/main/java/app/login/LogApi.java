package app.login;

import android.content.Context;

/**
 * Signs the user out on the server; signals "LOGOUT".
 */
public class LogApi extends DashboardRequest {
    public static LogApi instance;

    public static LogApi getInstance(Context context) {
        if (instance == null) {
            instance = new LogApi(context);
        }
        return instance;
    }

    private LogApi(Context context) {
        super(context, "LOGOUT");
    }
}
