package app.login;

import android.content.Context;

/**
 * Asks the server to have someone call the retailer back; signals "CALL".
 */
public class RecordsApi extends DashboardRequest {
    public static RecordsApi instance;

    public static RecordsApi getInstance(Context context) {
        if (instance == null) {
            instance = new RecordsApi(context);
        }
        return instance;
    }

    private RecordsApi(Context context) {
        super(context, "CALL");
    }
}
