package app.aeps.ui.dialog;

import app.aeps.sdk.ui.loading.LoadingDialog;

/**
 * The progress dialog of the fingerprint scan screen.
 */
public final class LoadingDialog2 extends LoadingDialog {

    public static final Factory factory = new Factory();

    public static final class Factory {
        public LoadingDialog2 create(String message) {
            return withMessage(new LoadingDialog2(), message);
        }
    }
}
