/*
 * Non-cancelable dialog fragment with a message and OK and Cancel buttons, whose taps are
 * forwarded to a listener. newInstance passes the message through the arguments bundle, and
 * onCreateView reads it back. The listener is a plain field set through setListener and is not
 * stored in the bundle, so it must be set before either button is tapped, including after the
 * fragment is recreated.
 */
package in.landeria.android.sdk.vouchers.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.landeria.android.sdk.vouchers.R;

import kotlin.jvm.internal.Intrinsics;

public final class LowBalDialog extends DialogFragment {

    private View rootView;
    private OnButtonClickListener listener;

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        rootView = inflater.inflate(R.layout.dialog_low_bal_vouchers, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026uchers, container, false)");
        // The dialog cannot be dismissed by back press or an outside tap, so the user must choose
        // one of the two buttons.
        setCancelable(false);

        Bundle arguments = getArguments();
        // Throws if the fragment was not built through newInstance.
        Intrinsics.checkNotNull(arguments);
        final String message = arguments.getString("message");
        ((TextView) this.rootView.findViewById(R.id.loadingTextViewLowBal)).setText(message);

        ((Button) this.rootView.findViewById(R.id.okBtnLowBal)).setOnClickListener(view -> {
            // The listener is read at tap time, so it may be set after the view is built. If it is
            // still null here, the tap throws.
            listener.onOkButtonClicked();
        });

        ((Button) this.rootView.findViewById(R.id.cancelBtnLowBal)).setOnClickListener(view -> {
            listener.onCancelButtonClicked();
        });

        return rootView;
    }

    /**
     * Rejects null, and each call replaces any earlier listener.
     */
    public final void setListener(OnButtonClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * The dialog does not dismiss itself on either button, so implementations decide whether to
     * close it.
     */
    public interface OnButtonClickListener {
        void onOkButtonClicked();

        void onCancelButtonClicked();
    }

    /** The same as Companion.newInstance, for Kotlin callers. */
    public static LowBalDialog newInstance(String message) {
        return Companion.newInstance(message);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null message before storing it in the arguments bundle.
         */
        public final LowBalDialog newInstance(String message) {
            Intrinsics.checkNotNullParameter(message, "message");

            Bundle args = new Bundle();
            args.putString("message", message);
            LowBalDialog fragment = new LowBalDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
