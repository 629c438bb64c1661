/*
 * Non-cancelable dialog fragment that shows a message and collects a name, a phone number and an
 * email address. On OK, validate checks the three fields in order and passes their text to the
 * listener only if all three are non-empty. Cancel goes straight to the listener without
 * validation. The message arrives through the arguments bundle set by newInstance. The listener
 * must be set through setListener before any button is tapped, or the tap throws.
 */
package in.landeria.android.sdk.vouchers.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import in.landeria.android.sdk.vouchers.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDialog extends DialogFragment {

    private View rootView;
    private OnButtonClickListener listener;

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        rootView = inflater.inflate(R.layout.dialog_select_vouchers, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026uchers, container, false)");
        // Back press and outside taps cannot dismiss the dialog.
        setCancelable(false);

        Bundle arguments = getArguments();
        // Throws when the fragment was not created through newInstance.
        Intrinsics.checkNotNull(arguments);
        final String message = arguments.getString("message");
        ((TextView) this.rootView.findViewById(R.id.loadingTextViewSelect)).setText(message);


        ((Button) this.rootView.findViewById(R.id.okBtnSelect)).setOnClickListener(view -> {
            // If validation fails, a toast is shown, the dialog stays open, and no callback is
            // made.
            if(validate()){
                // Field text is read fresh at tap time and passed untrimmed. Its content is not
                // checked beyond being non-empty.
                listener.onOkButtonClicked(((EditText) this.rootView.findViewById(R.id.nameEditTextSelect)).getText().toString(),
                        ((EditText) this.rootView.findViewById(R.id.phoneEditTextSelect)).getText().toString(),
                        ((EditText) this.rootView.findViewById(R.id.emailEditTextSelect)).getText().toString());
            }
        });

        ((Button) this.rootView.findViewById(R.id.cancelBtnSelect)).setOnClickListener(view -> {
            // Cancel skips validation, so half-filled fields are simply dropped.
            listener.onCancelButtonClicked();
        });

        return rootView;
    }

    public final void setListener(OnButtonClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Stops at the first empty field, so each tap shows at most one toast; for example, an empty
     * name and an empty phone report only the name. A field containing only spaces counts as
     * filled, because isEmpty checks length only.
     */
    private boolean validate(){
        if(TextUtils.isEmpty(((EditText)this.rootView.findViewById(R.id.nameEditTextSelect))
                .getText())){
            Toast.makeText(getContext(),"Please enter full name",Toast.LENGTH_LONG).show();
            return false;
        }else if(TextUtils.isEmpty(((EditText)this.rootView.findViewById(R.id.phoneEditTextSelect))
                .getText())){
            Toast.makeText(getContext(),"Please enter phone number",Toast.LENGTH_LONG).show();
            return false;
        }else if(TextUtils.isEmpty(((EditText)this.rootView.findViewById(R.id.emailEditTextSelect))
                .getText())){
            Toast.makeText(getContext(),"Please enter email address",Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public interface OnButtonClickListener {
        /**
         * Called only after validate has passed, so each of the three values is non-empty.
         */
        void onOkButtonClicked(String name, String phone, String email);

        void onCancelButtonClicked();
    }

    /** The same as Companion.newInstance, for Kotlin callers. */
    public static SelectDialog newInstance(String message) {
        return Companion.newInstance(message);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null message. The bundle key "message" must match the key read in
         * onCreateView.
         */
        public final SelectDialog newInstance(String message) {
            Intrinsics.checkNotNullParameter(message, "message");

            Bundle args = new Bundle();
            args.putString("message", message);
            SelectDialog fragment = new SelectDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
