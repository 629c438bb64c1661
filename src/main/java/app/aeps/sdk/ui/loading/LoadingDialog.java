package app.aeps.sdk.ui.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.aeps.sdk.R;

/**
 * A progress dialog with a message, shown while a request runs. It cannot be cancelled: the caller
 * dismisses it when the request answers.
 */
public class LoadingDialog extends DialogFragment {

    public static final LoadingDialogFactory LoadingDialogFactory = new LoadingDialogFactory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.aeps_loading_dialog, container, false);
        setCancelable(false);
        ((TextView) root.findViewById(R.id.loadingTextView)).setText(requireArguments().getString("message"));
        return root;
    }

    /** Keeps the message in the arguments, so that a recreated dialog shows it again. */
    protected static <T extends LoadingDialog> T withMessage(T dialog, String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    public static final class LoadingDialogFactory {
        public LoadingDialog newInstance(String message) {
            return withMessage(new LoadingDialog(), message);
        }
    }
}
