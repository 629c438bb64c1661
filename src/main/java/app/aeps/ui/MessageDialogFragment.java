/*
 * Dialog that shows one message with an OK button and cannot be dismissed by back press or an
 * outside touch. Callers build it with Companion.newInstance(message), which stores the text in
 * the arguments bundle under the IntentKeys.MESSAGE key. onCreateView reads the text back from
 * that same key. setOnDialogOkButtonListener must be called before the user can tap OK:
 * handleOkClick throws if no listener is set, and the dialog is dismissed only after the listener
 * returns.
 */
package app.aeps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.aeps.IdResources;
import app.aeps.LayoutResources;
import app.aeps.constants.ActivityRequests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment extends DialogFragment {

    /**
     * Companion holds the newInstance factory; building the fragment through it is what puts the
     * message into the arguments.
     */
    public static final Companion Companion = new Companion(null);

    public TextView messageTextView;

    public Button okButton;

    public View rootView;

    /**
     * The framework restores the arguments when it recreates the fragment but resets this field,
     * so a recreated dialog needs its listener set again.
     */
    public OnDialogOkButtonListener onDialogOkButtonListener;

    public static final void handleOkClick(MessageDialogFragment dialog, View view) {

        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A missing listener makes the next call throw UninitializedPropertyAccessException, so
        // neither the listener nor dismiss runs.
        OnDialogOkButtonListener onDialogOkButtonListener = dialog.onDialogOkButtonListener;
        if (onDialogOkButtonListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDialogOkButtonListener");
            onDialogOkButtonListener = null;
        }
        onDialogOkButtonListener.onOkButtonClicked();
        // Dismissal follows the listener call, so if the listener throws, the dialog stays on
        // screen.
        dialog.dismiss();
    }

    public final void setOnDialogOkButtonListener(OnDialogOkButtonListener onDialogOkButtonListener) {

        Intrinsics.checkNotNullParameter(onDialogOkButtonListener, "onDialogOkButtonListener");
        this.onDialogOkButtonListener = onDialogOkButtonListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");


        // Inflates with the fragment's own layout inflater instead of the inflater parameter.
        // attachToRoot is false because the dialog attaches the returned view.
        View root = getLayoutInflater().inflate(LayoutResources.messageDialogLayout, container, false);
        Intrinsics.checkNotNullExpressionValue(root, "layoutInflater.inflate(\n\u2026          false\n        )");
        this.rootView = root;
        // root was just checked for non-null, so this branch and the similar guards below cannot
        // trigger; they only give the locals a definite value.
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            root = null;
        }
         View messageTextView = root.findViewById(IdResources.messageTextView);
        Intrinsics.checkNotNullExpressionValue(messageTextView, "root.findViewById(R.id.messageTextView)");
        this.messageTextView = (TextView) messageTextView;
        View root2 = this.rootView;
        if (root2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            root2 = null;
        }
         View okButton = root2.findViewById(IdResources.okButton);
        Intrinsics.checkNotNullExpressionValue(okButton, "root.findViewById(R.id.okButton)");
        this.okButton = (Button) okButton;
        // With cancelable off, the OK button's path through handleOkClick is the only dismissal in
        // this class.
        setCancelable(false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // newInstance. If the key is absent, getString yields null and the text view stays empty.
        String str = requireArguments().getString(ActivityRequests.IntentKeys.MESSAGE.getKey());
        TextView textView = this.messageTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            textView = null;
        }
        textView.setText(str);
        Button button = this.okButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
            button = null;
        }
        // The click handler is attached on each view creation, so a recreated view is wired again.
        button.setOnClickListener((view) -> {
            handleOkClick(MessageDialogFragment.this, view);
        });
        View root0 = this.rootView;
        if (root0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            return null;
        }
        return root0;
    }




    public static final class Companion {
        public Companion() {}

        /**
         * Rejects a null message. For example, newInstance("Done") stores "Done" under the MESSAGE
         * key, and onCreateView later shows it.
         */
        public final MessageDialogFragment newInstance(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle bundle = new Bundle();
            bundle.putString(ActivityRequests.IntentKeys.MESSAGE.getKey(), message);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.setArguments(bundle);
            return messageDialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }


    /**
     * Called once per OK tap, just before the dialog is dismissed.
     */
    public interface OnDialogOkButtonListener {
        void onOkButtonClicked();
    }

}
