/*
 * Fills a RecyclerView with booked tickets, one item_booking row per list entry, showing the
 * route, times, travel date, seats, ticket and PNR numbers and fare. Each row has a collapsible
 * detail section toggled by show-more and show-less icons. Rows whose ticket is cancellable show a
 * cancel button; it serializes the booking to JSON and opens a CancelTicketDialog, passing on the
 * listener and fragment manager given to the constructor. The view holder looks up every row view
 * once, so binding only sets text, visibility and click handlers.
 */
package in.landeria.android.sdk.raybus.ui.booking.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.BookedTicket;
import in.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem;
import in.landeria.android.sdk.raybus.ui.common.CancelTicketDialog;
import in.landeria.android.sdk.raybus.utils.StringUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookedBookingAdapter
        extends RecyclerView.Adapter<BookedBookingAdapter.BookedViewHolder> {

    private final Context context;

    /**
     * Held by reference, not copied; the row count tracks this list's size, so callers that change
     * it must notify the adapter before the RecyclerView redraws.
     */
    private final List<BookedTicket> booking;
    /**
     * Handed to every CancelTicketDialog this adapter opens, so cancel clicks from any row reach
     * the same listener.
     */
    private final CancelTicketDialog.OnCancelButtonClickLister onCancelButtonClickLister;
    private final FragmentManager fragmentManager;

    /**
     * A null in any of the four arguments throws here at construction rather than later during
     * binding.
     */
    public BookedBookingAdapter(Context context, List<BookedTicket> booking, FragmentManager fragmentManager, CancelTicketDialog.OnCancelButtonClickLister onCancelButtonClickLister) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(booking, "booking");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onCancelButtonClickLister, "onCancelButtonClickLister");
        this.context = context;
        this.booking = booking;
        this.fragmentManager = fragmentManager;
        this.onCancelButtonClickLister = onCancelButtonClickLister;
    }

    public int getItemCount() {
        return booking.size();
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final BookedViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null ticket, pickup time, drop time or travel date on this booking throws during
        // binding, because each one is dereferenced below.
        final BookedTicket myBooking = booking.get(position);

        // Route text is the source city, " to ", then the destination city, e.g. "Pune to Goa".
        TextView tvDestination = holder.getTvDestination();
        StringBuilder sb = new StringBuilder();
        sb.append(myBooking.getTicket().getSourceCity());
        sb.append(" to ");
        sb.append(myBooking.getTicket().getDestinationCity());
        tvDestination.setText(sb.toString());
        // Pickup and drop times are unboxed to long and passed to
        // StringUtil.formatMinutesToTimeString for clock-style text.
        holder.getTvStartTime().setText(StringUtil.INSTANCE.formatMinutesToTimeString(Long.valueOf(myBooking.getTicket().getPickupTime().longValue())));
        holder.getTvEndTime().setText(StringUtil.INSTANCE.formatMinutesToTimeString(Long.valueOf(myBooking.getTicket().getDropTime().longValue())));
        // Travel time is the plain difference drop minus pickup; e.g. pickup 1320 and drop 1500
        // hand 180 to formatTimesToString.
        holder.getTvTotalTime().setText(StringUtil.INSTANCE.formatTimesToString(myBooking.getTicket().getDropTime() - myBooking.getTicket().getPickupTime()));
        holder.getTvDuration().setText(myBooking.getTicket().getDoj().toString());

        Iterable<InventoryItem> inventoryItems = myBooking.getTicket().getInventoryItems();
        Intrinsics.checkNotNullExpressionValue(inventoryItems, "myBooking.ticket.inventoryItems");
        // Every seat name gets a trailing ", ", the last one included, so seats L1 and L2 give
        // "L1, L2, " and no seats give an empty string.
        String seatNames = "";
        for (InventoryItem item : inventoryItems) {
            seatNames = seatNames + item.getSeatName() + ", ";
        }
        holder.getTvSeatNo().setText(seatNames);

        // The ticket number shows the booking's transaction id, while the PNR comes from the
        // nested ticket.
        holder.getTvTicketNo().setText(myBooking.getTransaction_id());
        holder.getTvPNRNo().setText(myBooking.getTicket().getPnr());
        // The amount is appended in its plain string form after the rupee sign, with no number
        // formatting.
        holder.getTvTotalFare().setText("₹" + myBooking.getAmount());

        // Handlers are set again on every bind because holders are recycled; they capture this
        // holder, so they only change this row's views.
        holder.getIvShowMore().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                holder.getRlShowMore().setVisibility(View.VISIBLE);
                holder.getIvShowMore().setVisibility(View.GONE);
            }
        });
        // Collapsing reverses the show-more click: the details are hidden and the show-more icon
        // comes back.
        holder.getIvShowLess().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                holder.getRlShowMore().setVisibility(View.GONE);
                holder.getIvShowMore().setVisibility(View.VISIBLE);
            }
        });

        // Both branches set the button's visibility, so a recycled row that showed a cancel button
        // for an earlier booking hides it for a non-cancellable one.
        if (myBooking.getCancellable()) {
            holder.getCancelButton().setVisibility(View.VISIBLE);
            holder.getCancelButton().setOnClickListener(new View.OnClickListener() {

                public final void onClick(View it) {
                    // The whole booking is serialized with Gson at click time and passed to the
                    // dialog through newInstance, so the dialog gets the booking as it stands when
                    // the button is tapped.
                    String json = new Gson().toJson(myBooking);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(myBooking)");
                    CancelTicketDialog dialog = CancelTicketDialog.Companion.newInstance(json);
                    dialog.setListener(onCancelButtonClickLister);
                    // Shown under the tag "loadingDialog" in the fragment manager given to the
                    // adapter.
                    dialog.show(fragmentManager, "loadingDialog");
                }
            });
        } else {
            holder.getCancelButton().setVisibility(View.GONE);
        }
    }

    /**
     * Every view type gets the same item_booking layout; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    public BookedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026      false\n            )");
        return new BookedViewHolder(view);
    }

    /**
     * Caches the row's views so that each bind avoids repeated findViewById lookups.
     */
    public static final class BookedViewHolder
            extends RecyclerView.ViewHolder {

        private final TextView tvDestination;
        private final TextView tvDuration;
        private final ImageView ivShowMore;
        private final ImageView ivShowLess;
        private final TextView tvStartTime;
        private final TextView tvEndTime;
        private final TextView tvTotalTime;
        /**
         * Shown only for cancellable bookings; onBindViewHolder sets its visibility on each bind.
         */
        private final Button cancelButton;
        private final TextView tvSeatNo;
        private final TextView tvTicketNo;
        private final TextView tvPNRNo;
        private final TextView tvTotalFare;
        /**
         * Detail section that the two icons open and close.
         */
        private final RelativeLayout rlShowMore;

        public final TextView getTvDestination() {
            return tvDestination;
        }

        public final TextView getTvDuration() {
            return tvDuration;
        }

        public final ImageView getIvShowMore() {
            return ivShowMore;
        }

        public final ImageView getIvShowLess() {
            return ivShowLess;
        }

        public final RelativeLayout getRlShowMore() {
            return rlShowMore;
        }

        public final TextView getTvStartTime() {
            return tvStartTime;
        }

        public final TextView getTvEndTime() {
            return tvEndTime;
        }

        public final TextView getTvTotalTime() {
            return tvTotalTime;
        }

        public final Button getCancelButton() {
            return cancelButton;
        }

        public final TextView getTvSeatNo() {
            return tvSeatNo;
        }

        public final TextView getTvTicketNo() {
            return tvTicketNo;
        }

        public final TextView getTvPNRNo() {
            return tvPNRNo;
        }

        public final TextView getTvTotalFare() {
            return tvTotalFare;
        }

        /**
         * Each lookup is null-checked, so a layout missing any of the thirteen ids throws when the
         * holder is created instead of on first bind.
         */
        public BookedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            TextView textView = (TextView) itemView.findViewById(R.id.tvDestination);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvDestination");
            this.tvDestination = textView;
            TextView durationView = (TextView) itemView.findViewById(R.id.tvDuration);
            Intrinsics.checkNotNullExpressionValue(durationView, "itemView.tvDuration");
            this.tvDuration = durationView;
            ImageView imageView = (ImageView) itemView.findViewById(R.id.ivShowMore);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.ivShowMore");
            this.ivShowMore = imageView;
            ImageView showLessView = (ImageView) itemView.findViewById(R.id.ivShowLess);
            Intrinsics.checkNotNullExpressionValue(showLessView, "itemView.ivShowLess");
            this.ivShowLess = showLessView;
            TextView startTimeView = (TextView) itemView.findViewById(R.id.tvStartTime);
            Intrinsics.checkNotNullExpressionValue(startTimeView, "itemView.tvStartTime");
            this.tvStartTime = startTimeView;
            TextView endTimeView = (TextView) itemView.findViewById(R.id.tvEndTime);
            Intrinsics.checkNotNullExpressionValue(endTimeView, "itemView.tvEndTime");
            this.tvEndTime = endTimeView;
            TextView totalTimeView = (TextView) itemView.findViewById(R.id.tvTotalTime);
            Intrinsics.checkNotNullExpressionValue(totalTimeView, "itemView.tvTotalTime");
            this.tvTotalTime = totalTimeView;
            Button button = (Button) itemView.findViewById(R.id.cancelButton);
            Intrinsics.checkNotNullExpressionValue(button, "itemView.cancelButton");
            this.cancelButton = button;
            TextView seatNoView = (TextView) itemView.findViewById(R.id.tvSeatNo);
            Intrinsics.checkNotNullExpressionValue(seatNoView, "itemView.tvSeatNo");
            this.tvSeatNo = seatNoView;
            TextView ticketNoView = (TextView) itemView.findViewById(R.id.tvTicketNo);
            Intrinsics.checkNotNullExpressionValue(ticketNoView, "itemView.tvTicketNo");
            this.tvTicketNo = ticketNoView;
            TextView pnrNoView = (TextView) itemView.findViewById(R.id.tvPNRNo);
            Intrinsics.checkNotNullExpressionValue(pnrNoView, "itemView.tvPNRNo");
            this.tvPNRNo = pnrNoView;
            TextView totalFareView = (TextView) itemView.findViewById(R.id.tvTotalFare);
            Intrinsics.checkNotNullExpressionValue(totalFareView, "itemView.tvTotalFare");
            this.tvTotalFare = totalFareView;
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rlShowMore);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "itemView.rlShowMore");
            this.rlShowMore = relativeLayout;
        }
    }
}
