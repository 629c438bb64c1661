package app.ui.attrs2;

import android.content.Context;

/**
 * The dashboard makes one when it starts; nothing in the app reads from it yet.
 */
public class DataHelper {
    private final Context context;

    public DataHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
