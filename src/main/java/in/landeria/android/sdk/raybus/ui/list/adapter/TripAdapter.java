/*
 * Lists available bus trips in a RecyclerView, one row per AvailableTrip, and passes the tapped
 * trip to a listener. The adapter owns its own trip list, which starts empty. updateAdapter
 * replaces that list's contents and uses DiffUtil with AvailableTripsDiffUtilCallback, so only
 * changed rows are animated and rebound. onCreateViewHolder inflates the row and the ViewHolder
 * looks up its views once; onBindViewHolder then formats the operator, coach type, times, duration
 * and first fare into them. A listener must be set before rows are tapped, because the click
 * handler calls it directly.
 */
package in.landeria.android.sdk.raybus.ui.list.adapter;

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
import in.landeria.android.sdk.raybus.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TripAdapter extends RecyclerView.Adapter<TripAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the adapter's own list, not the caller's, so updateAdapter can clear and refill it
     * without changing the list passed in.
     */
    private List<AvailableTrip> trips;
    private OnBusItemsClickListener onBusItemsClickListener;

    public TripAdapter(Context context) {
        this.context = context;
        this.trips = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    public void setOnBusItemsClickListener(OnBusItemsClickListener onBusItemsClickListener) {
        this.onBusItemsClickListener = onBusItemsClickListener;
    }

    public static final class AvailableTripsDiffUtilCallback extends DiffUtil.Callback {

        private final List<AvailableTrip> oldList;
        private final List<AvailableTrip> newList;

        /**
         * The casts keep the given list objects. In updateAdapter, oldList is the adapter's own
         * trips list, which is why the diff has to be computed before that list is changed.
         */
        public AvailableTripsDiffUtilCallback(List<? extends AvailableTrip> oldList, List<? extends AvailableTrip> newList) {
            this.oldList = (List<AvailableTrip>) oldList;
            this.newList = (List<AvailableTrip>) newList;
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
            // Ids decide identity, so a trip that keeps its id is treated as the same row even if
            // it moves; Objects.equals also counts two null ids as a match.
            return Objects.equals(oldList.get(oldItemPosition).getId(),
                    newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares what a row shows, so a trip that keeps its id but changes one of these is
            // rebound.
            AvailableTrip oldTrip = oldList.get(oldItemPosition);
            AvailableTrip newTrip = newList.get(newItemPosition);
            return Objects.equals(oldTrip.getTravels(), newTrip.getTravels())
                    && Objects.equals(oldTrip.getBusType(), newTrip.getBusType())
                    && Objects.equals(oldTrip.getDepartureTime(), newTrip.getDepartureTime())
                    && Objects.equals(oldTrip.getArrivalTime(), newTrip.getArrivalTime())
                    && Objects.equals(oldTrip.getFares(), newTrip.getFares());
        }

    }

    public void updateAdapter(final List<? extends AvailableTrip> updatedList) {

        // calculateDiff runs through the callback right away, reading trips while it still holds
        // the old rows. Clearing first would leave the old list empty, and the diff would then
        // report every row as inserted.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new AvailableTripsDiffUtilCallback(trips, updatedList)
        );

        trips.clear();
        trips.addAll(updatedList);
        // Dispatch comes after the list holds the new rows, because RecyclerView rebinds from
        // trips as it applies the inserts, removals, moves and changes.
        diffResult.dispatchUpdatesTo(this);
    }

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

        /**
         * Each lookup runs once per inflated row, so binding reuses these references instead of
         * searching the view tree each time.
         */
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

        public TextView getTvEndTime() {
            return tvEndTime;
        }

        public TextView getTvEndTimeAA() {
            return tvEndTimeAA;
        }

        public TextView getTvPrice() {
            return tvPrice;
        }

        public TextView getTvRatingbar() {
            return tvRatingbar;
        }

        public TextView getTvStartTime() {
            return tvStartTime;
        }

        public TextView getTvStartTimeAA() {
            return tvStartTimeAA;
        }

        public TextView getTvTotalDuration() {
            return tvTotalDuration;
        }

        public TextView getTvTravellerName() {
            return tvTravellerName;
        }

        public TextView getTvTypeCoach() {
            return tvTypeCoach;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TripAdapter.ViewHolder holder, int position) {
        AvailableTrip trip = trips.get(position);

        holder.getTvTravellerName().setText(trip.getTravels());
        holder.getTvTypeCoach().setText(trip.getBusType());

        holder.getTvStartTime().setText(
                StringUtil.INSTANCE
                        .formatMinutesToTimeString(trip.getDepartureTime()));

        holder.getTvEndTime().setText(
                StringUtil.INSTANCE
                        .formatMinutesToTimeString(trip.getArrivalTime()));

        // Only the first fare is shown, after a fixed prefix; a trip whose fares list is empty
        // throws IndexOutOfBoundsException from get(0).
        holder.getTvPrice().setText("\u20b9" + trip.getFares().get(0));

        // The duration is arrival minus departure, using the same two values formatted above. For
        // example, a departure of 1320 and an arrival of 1770 pass 450 to formatTimesToString.
        holder.getTvTotalDuration()
                .setText(
                        StringUtil.INSTANCE.formatTimesToString(
                                trip.getArrivalTime() - trip.getDepartureTime()
                        )
                );

        // Rebinding replaces the handler, so a recycled row reports the trip it now shows.
        holder.itemView.setOnClickListener(view -> onBusItemsClickListener.onItemClicked(trip));

    }

    @Override
    public TripAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_available_bus, parent, false);
        return new ViewHolder(view);
    }

    public interface OnBusItemsClickListener {
        void onItemClicked(AvailableTrip trip);
    }
}
