/*
 * Fragment for the seat-selection screen. It embeds a high-density seat layout child and keeps the
 * chosen seats. It shows a bottom card that swaps between bus details and a continue button.
 * onCreateView inflates the root, places the child fragment with this fragment as its target, and
 * wires the continue button. updateFare refreshes the seat names and fare, stores the seats and
 * toggles the card. Pressing continue puts the seats into the shared BookingDataStore singleton
 * and opens DroppingPointActivity.
 */
package in.landeria.android.sdk.raybus.ui.seats;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.Seat;
import in.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore;
import in.landeria.android.sdk.raybus.ui.points.DroppingPointActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class SeatLayout extends Fragment {

    /**
     * Set in onCreateView; every lookup in updateFare and toggleBottomCard goes through it, so
     * those must not run before the view exists.
     */
    private View rootView;
    /**
     * Starts empty, so pressing continue before any selection stores an empty list.
     */
    private List<? extends Seat> selectedSeats = new ArrayList<>();
    private Fragment seatLayoutFragmentHigh;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        rootView = getLayoutInflater().inflate(R.layout.fragment_seat_layout, container, false);

        setDefaults();
        setupClickListener();

        return rootView;
    }

    private void setDefaults() {
        seatLayoutFragmentHigh = new SeatLayoutHighDensity();
        // Gives the child a reference back to this fragment, with request code 100.
        seatLayoutFragmentHigh.setTargetFragment(this, 100);

        // replace removes whatever fragment already sits in sl_container, so a recreated view does
        // not stack a second copy.
        getParentFragmentManager().beginTransaction().replace(R.id.sl_container, seatLayoutFragmentHigh).commit();
    }

    private void setupClickListener() {
        ((Button) rootView.findViewById(R.id.btn_continue)).setOnClickListener(view -> {
            // The seats travel through the BookingDataStore singleton rather than Intent extras,
            // and are stored before the activity starts.
            BookingDataStore.Companion.getInstance().setSelectedSeats(selectedSeats);
            startActivity(new Intent(getContext(), DroppingPointActivity.class));
        });
    }

    /**
     * totalFare must have at most two decimal places. setScale(2) without a rounding mode throws
     * ArithmeticException otherwise. For example, 450 shows as "450.00".
     */
    @SuppressLint("SetTextI18n")
    public final void updateFare(BigDecimal totalFare, StringBuilder seatNames, List<Seat> seats) {
        ((TextView) rootView.findViewById(R.id.seats_view)).setText(seatNames.toString());
        ((TextView) rootView.findViewById(R.id.base_fare_tv)).setText(getString(R.string.rupee_unicode) + " " + totalFare.setScale(2));
        // Must be assigned before toggleBottomCard, which reads selectedSeats to choose which card
        // to show.
        selectedSeats = seats;
        toggleBottomCard();
    }

    private void toggleBottomCard() {
        // INVISIBLE rather than GONE keeps both cards' space in the layout, so swapping them does
        // not shift the screen.
        if (!selectedSeats.isEmpty()) {
            ((MaterialCardView) rootView.findViewById(R.id.continue_layout)).setVisibility(View.VISIBLE);
            ((MaterialCardView) rootView.findViewById(R.id.layout_bus_details)).setVisibility(View.INVISIBLE);
        } else {
            ((MaterialCardView) rootView.findViewById(R.id.continue_layout)).setVisibility(View.INVISIBLE);
            ((MaterialCardView) rootView.findViewById(R.id.layout_bus_details)).setVisibility(View.VISIBLE);
        }
    }
}
