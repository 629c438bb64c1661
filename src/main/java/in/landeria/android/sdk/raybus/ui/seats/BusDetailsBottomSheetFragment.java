/*
 * A bottom-sheet dialog fragment that is built only through its Companion factory, which packs a
 * trip, a seat-button flag and a position into the fragment's arguments Bundle. The trip is stored
 * as a Gson JSON string under "trip", so reading it back means parsing that string with Gson into
 * an AvailableTrip.
 */
package in.landeria.android.sdk.raybus.ui.seats;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

public final class BusDetailsBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Single shared holder for the factory, so callers write
     * BusDetailsBottomSheetFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Any code reading these arguments must use the same keys: "trip", "seatButton" and
         * "position".
         */
        public final BusDetailsBottomSheetFragment newInstance(
            AvailableTrip tripDetails,
            boolean seatButtonCheck,
            int position
        ) {
            BusDetailsBottomSheetFragment fragment = new BusDetailsBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("trip", new Gson().toJson(tripDetails));
            bundle.putBoolean("seatButton", seatButtonCheck);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private AvailableTrip tripDetails;
    private boolean seatButtonCheck;
    private boolean position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
