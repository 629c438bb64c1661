/*
 * Shows a non-cancellable loading dialog with a message and the logo image. Companion.newInstance,
 * or the static newInstance shortcut, stores the message under the "message" key, and onCreateView
 * reads it back into the text view before asking Coil to load the logo into the image view.
 */
package in.landeria.android.sdk.raybus.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import in.landeria.android.sdk.raybus.R;

public final class LoadingDialog extends DialogFragment {
    private View rootView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_loading, container, false);
        // Nothing in this class dismisses the dialog, so the code that shows it must dismiss it
        // when its work ends.
        setCancelable(false);
        String message = getArguments().getString("message");
        ((TextView)rootView.findViewById(R.id.loadingTextView)).setText(message);
        ImageView loadingAnimation = rootView.findViewById(R.id.loadingAnimation);
        // load the animated logo into the image view with Coil
        ImageLoader imageLoader = Coil.imageLoader(loadingAnimation.getContext());
        // enqueue returns at once and the image is set on the target view when loading finishes,
        // so the dialog can appear before the logo does.
        imageLoader.enqueue(new ImageRequest.Builder(loadingAnimation.getContext())
                .data(R.raw.ic_logo)
                .target(loadingAnimation)
                .build());
        return rootView;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final LoadingDialog newInstance(String message) {
            Bundle args = new Bundle();
            args.putString("message", message);
            LoadingDialog fragment = new LoadingDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final LoadingDialog.Companion Companion = new LoadingDialog.Companion();

    public static LoadingDialog newInstance(String message) {
        return Companion.newInstance(message);
    }
}
