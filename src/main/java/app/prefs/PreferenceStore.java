package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session and the user's profile, kept in SharedPreferences.
 */
public class PreferenceStore {
    private static final String PREFS_NAME = "session";
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
