/*
 * Shows a non-cancellable two-button prompt whose message comes from the "message" argument set by
 * newInstance. Each button forwards its tap to the OnButtonClickListener given through
 * setListener.
 */
package in.landeria.android.sdk.raybus.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.landeria.android.sdk.raybus.R;

public final class SelectDialog extends DialogFragment {
    private View rootView;
    /**
     * Must be set before either button is tapped, because the click handlers call it without a
     * null check.
     */
    private OnButtonClickListener listener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_select, container, false);
        // Neither button dismisses the dialog, so closing it is left to the listener methods.
        setCancelable(false);
        String message = getArguments().getString("message");
        ((TextView)rootView.findViewById(R.id.loadingTextView)).setText(message);
        ((Button)rootView.findViewById(R.id.okBtn)).setOnClickListener(view ->
                listener.onOkButtonClicked()
        );
        ((Button)rootView.findViewById(R.id.cancelBtn)).setOnClickListener(view ->
                listener.onCancelButtonClicked()
        );
        return rootView;
    }
    public void setListener(OnButtonClickListener listener)
    {
        this.listener=listener;
    }
    /**
     * Holds the factory, and its private constructor leaves the Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public final SelectDialog newInstance(String message) {
            Bundle args = new Bundle();
            args.putString("message", message);
            SelectDialog fragment = new SelectDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
    public interface OnButtonClickListener
    {
        void onOkButtonClicked();
        void onCancelButtonClicked();
    }

    public static final SelectDialog.Companion Companion = new SelectDialog.Companion();

    /**
     * Lets callers write SelectDialog.newInstance instead of going through the Companion field.
     */
    public static SelectDialog newInstance(String message) {
        return Companion.newInstance(message);
    }
}
