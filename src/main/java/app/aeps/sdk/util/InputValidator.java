package app.aeps.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks on the transaction form's inputs.
 */
public final class InputValidator {

    public static final InputValidator holder = new InputValidator();

    /** Whether the app of that package (an RD service) is installed on the device. */
    public boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
