package app.login;

import android.content.Context;

/**
 * Asks the server to have someone call the retailer back; signals "CALL".
 */
public class CallMeApi extends DashboardRequest {
    public static CallMeApi instance;

    public static CallMeApi getInstance(Context context) {
        if (instance == null) {
            instance = new CallMeApi(context);
        }
        return instance;
    }

    private CallMeApi(Context context) {
        super(context, "CALL");
    }
}
