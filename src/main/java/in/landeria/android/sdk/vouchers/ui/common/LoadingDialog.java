/*
 * Non-cancelable dialog fragment that shows a single message. newInstance places the message in
 * the fragment's arguments bundle, so it survives recreation of the fragment. onCreateView reads
 * it back from the bundle and puts it in the layout's text view.
 */
package in.landeria.android.sdk.vouchers.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.landeria.android.sdk.vouchers.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends DialogFragment {


    public static final Companion Companion = new Companion();

    private View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        rootView = inflater.inflate(R.layout.dialog_loading, container,false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026oading, container, false)");
        // The back button and taps outside the dialog cannot dismiss it, so the owner must dismiss
        // it in code.
        setCancelable(false);

        Bundle arguments = getArguments();
        // Throws if the fragment was created without newInstance, because it then has no
        // arguments.
        Intrinsics.checkNotNull(arguments);
        final String message = arguments.getString("message");
        ((TextView) rootView.findViewById(R.id.loadingTextView)).setText(message);

        return rootView;
    }

    /** The same as Companion.newInstance, for Kotlin callers. */
    public static LoadingDialog newInstance(String message) {
        return Companion.newInstance(message);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null message. The bundle key must match the one read in onCreateView.
         */
        public final LoadingDialog newInstance(String message) {
            Intrinsics.checkNotNullParameter(message, "message");

            Bundle args = new Bundle();
            args.putString("message", message);
            LoadingDialog fragment = new LoadingDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
