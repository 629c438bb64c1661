/*
 * RecyclerView adapter that lists AvailableTrip rows using the item_available_bus layout.
 * updateAdapter diffs the current list against a new one with AvailableTripsDiffUtilCallback,
 * which matches rows by trip id and compares the fields a row displays. It then replaces its own
 * list and dispatches only the changed rows. onBindViewHolder fills each row's text and forwards
 * row taps to the registered OnSeatItemsClickListener. That listener must be set before any row
 * can be tapped.
 */
package in.landeria.android.sdk.raybus.ui.seats.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.ViewHolder> {

    private final Context context;
    /**
     * Never reassigned, only cleared and refilled, so the same list object is what the diff
     * callback sees as the old list.
     */
    private List<AvailableTrip> trips;
    private OnSeatItemsClickListener onSeatItemsClickListener;

    public SeatAdapter(Context context) {
        this.context = context;
        trips = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    /**
     * Must be called before a row is tapped; otherwise the click handler calls a method on a null
     * listener.
     */
    public final void setOnBusItemsClickListener(OnSeatItemsClickListener onSeatItemsClickListener) {
        this.onSeatItemsClickListener = onSeatItemsClickListener;
    }

    public final void updateAdapter(List<? extends AvailableTrip> updatedList) {
        // The diff must be computed before trips.clear(), because the callback holds this very
        // list as oldList. Clearing first would make the old list empty and turn every row into an
        // insert.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AvailableTripsDiffUtilCallback(this.trips, updatedList));
        trips.clear();
        // addAll copies the elements into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter.
        trips.addAll(updatedList);
        // Dispatched after the data is swapped, so rebinds triggered by the diff read the new
        // trips.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        AvailableTrip trip = trips.get(position);

        holder.getTvTravellerName().setText(trip.getTravels());
        holder.getTvTypeCoach().setText(trip.getBusType());
        // Times are shown as raw numbers with no formatting.
        holder.getTvStartTime().setText(String.valueOf(trip.getDepartureTime()));
        holder.getTvEndTime().setText(String.valueOf(trip.getArrivalTime()));
        // Only the first fare is shown, so each trip's fares list must be non-empty or get(0)
        // throws.
        holder.getTvPrice().setText("₹" + trip.getFares().get(0));
        // Duration is arrival minus departure in the same units as the times. For example, 1260
        // and 900 give 360. An arrival earlier than departure shows a negative number.
        holder.getTvTotalDuration().setText(String.valueOf(trip.getArrivalTime() - trip.getDepartureTime()));

        // The lambda captures the bound trip, not the position, so a tap reports the trip this
        // holder was last bound to.
        holder.itemView.setOnClickListener(view -> {
            onSeatItemsClickListener.onSeatItemClicked(trip);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_available_bus,
                parent,
                false
            )
        );
    }

    /**
     * Looks up every TextView once per inflated row, so rebinding does not repeat findViewById.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTravellerName;
        private final TextView tvTypeCoach;
        private final TextView tvStartTime;
        private final TextView tvStartTimeAA;
        private final TextView tvEndTime;
        private final TextView tvEndTimeAA;
        private final TextView tvTotalDuration;
        private final TextView tvPrice;
        private final TextView tvRatingbar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTravellerName = itemView.findViewById(R.id.tvTravellerName);
            tvTypeCoach = itemView.findViewById(R.id.tvTypeCoach);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvStartTimeAA = itemView.findViewById(R.id.tvStartTimeAA);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvEndTimeAA = itemView.findViewById(R.id.tvEndTimeAA);
            tvTotalDuration = itemView.findViewById(R.id.tvTotalDuration);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvRatingbar = itemView.findViewById(R.id.tvRatingbar);
        }

        public final TextView getTvTravellerName() {
            return tvTravellerName;
        }

        public final TextView getTvTypeCoach() {
            return tvTypeCoach;
        }

        public final TextView getTvStartTime() {
            return tvStartTime;
        }

        public final TextView getTvStartTimeAA() {
            return tvStartTimeAA;
        }

        public final TextView getTvEndTime() {
            return tvEndTime;
        }

        public final TextView getTvEndTimeAA() {
            return tvEndTimeAA;
        }

        public final TextView getTvTotalDuration() {
            return tvTotalDuration;
        }

        public final TextView getTvPrice() {
            return tvPrice;
        }

        public final TextView getTvRatingbar() {
            return tvRatingbar;
        }
    }

    public interface OnSeatItemsClickListener {
        void onSeatItemClicked(AvailableTrip trip);
    }

    /**
     * Lets DiffUtil decide which rows moved, changed, appeared or vanished between two trip lists.
     */
    public static final class AvailableTripsDiffUtilCallback extends DiffUtil.Callback {
        private final List<? extends AvailableTrip> oldList;
        private final List<? extends AvailableTrip> newList;

        public AvailableTripsDiffUtilCallback(
            List<? extends AvailableTrip> oldList,
            List<? extends AvailableTrip> newList
        ) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the trip id alone. Objects.equals treats two null ids as the same item.
            return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares what a row shows, so a trip with a changed fare or time is rebound.
            AvailableTrip oldTrip = oldList.get(oldItemPosition);
            AvailableTrip newTrip = newList.get(newItemPosition);
            // A difference in any of the five displayed fields marks the row changed. fares is
            // compared with equals, element by element for a List.
            return Objects.equals(oldTrip.getTravels(), newTrip.getTravels()) && Objects.equals(oldTrip.getBusType(), newTrip.getBusType())
                    && Objects.equals(oldTrip.getDepartureTime(), newTrip.getDepartureTime())
                    && Objects.equals(oldTrip.getArrivalTime(), newTrip.getArrivalTime()) && Objects.equals(oldTrip.getFares(), newTrip.getFares());
        }
    }

}
