/*
 * Shows the offers screen by inflating its layout and, once the host activity is created, obtains
 * an OfferViewModel scoped to this fragment. The static Companion offers newInstance for creating
 * the fragment.
 */
package in.landeria.android.sdk.raybus.ui.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import in.landeria.android.sdk.raybus.R;

public final class OfferFragment extends Fragment {
    private OfferViewModel viewModel;

    public static final OfferFragment.Companion Companion = new OfferFragment.Companion();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after onCreateView, so the view model is fetched once the view exists.
        this.setupListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_offers, container, false);
    }

    private final void setupListeners() {
        // Scoping to this fragment keeps the same OfferViewModel across configuration changes.
        this.viewModel = new ViewModelProvider(this).get(OfferViewModel.class);
    }

    public static final class Companion {
        public final OfferFragment newInstance() {
            return new OfferFragment();
        }

        private Companion() {
        }
    }
}
