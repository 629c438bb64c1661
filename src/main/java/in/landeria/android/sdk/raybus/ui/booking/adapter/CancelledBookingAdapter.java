/*
 * Fills a RecyclerView with cancelled tickets using the item_cancel row. It shows the same route,
 * time, date, seat, ticket, PNR and fare fields as the booked list, but offers no cancel action.
 * Each row's detail section opens and closes through show-more and show-less icons. The holder
 * finds all twelve row views once at creation, so binding only sets text and click handlers.
 */
package in.landeria.android.sdk.raybus.ui.booking.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.BookedTicket;
import in.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem;
import in.landeria.android.sdk.raybus.utils.StringUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CancelledBookingAdapter
        extends RecyclerView.Adapter<CancelledBookingAdapter.CancelledViewHolder> {

    private final Context context;

    /**
     * Held by reference; the row count is its current size, so changes to it need an adapter
     * notify call before they appear.
     */
    private final List<BookedTicket> booking;

    /**
     * Throws at construction if either argument is null.
     */
    public CancelledBookingAdapter(Context context, List<BookedTicket> booking) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(booking, "booking");
        this.context = context;
        this.booking = booking;
    }

    /**
     * Row count equals the list size, so an empty list shows no rows.
     */
    public int getItemCount() {
        return booking.size();
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final CancelledViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding dereferences the ticket, its pickup and drop times and its travel date, so a
        // null in any of them throws here.
        final BookedTicket myBooking = booking.get(position);

        // Route reads as the source city, " to ", then the destination city.
        TextView tvDestination = holder.getTvDestination();
        StringBuilder sb = new StringBuilder();
        sb.append(myBooking.getTicket().getSourceCity());
        sb.append(" to ");
        sb.append(myBooking.getTicket().getDestinationCity());
        tvDestination.setText(sb.toString());
        // Both times are unboxed to long before StringUtil formats them as clock text.
        holder.getTvStartTime().setText(StringUtil.INSTANCE.formatMinutesToTimeString(Long.valueOf(myBooking.getTicket().getPickupTime().longValue())));
        holder.getTvEndTime().setText(StringUtil.INSTANCE.formatMinutesToTimeString(Long.valueOf(myBooking.getTicket().getDropTime().longValue())));
        // Journey length is drop minus pickup; e.g. pickup 600 and drop 900 hand 300 to
        // formatTimesToString.
        holder.getTvTotalTime().setText(StringUtil.INSTANCE.formatTimesToString(myBooking.getTicket().getDropTime() - myBooking.getTicket().getPickupTime()));
        // The travel date is shown as the date object's toString output, not a formatted string.
        holder.getTvDuration().setText(myBooking.getTicket().getDoj().toString());


        Iterable<InventoryItem> inventoryItems = myBooking.getTicket().getInventoryItems();
        Intrinsics.checkNotNullExpressionValue(inventoryItems, "myBooking.ticket.inventoryItems");
        // Each seat name gets a trailing ", ", so a single seat A5 gives "A5, " and an empty
        // inventory gives "".
        String seatNames = "";
        for (InventoryItem item : inventoryItems) {
            seatNames = seatNames + item.getSeatName() + ", ";
        }
        holder.getTvSeatNo().setText(seatNames);
        // The ticket number is the transaction id on the booking itself; the PNR is read from the
        // nested ticket.
        holder.getTvTicketNo().setText(myBooking.getTransaction_id());
        holder.getTvPNRNo().setText(myBooking.getTicket().getPnr());
        // The amount follows the rupee sign in its plain string form.
        holder.getTvTotalFare().setText("₹" + myBooking.getAmount());

        // Set on every bind; the handlers only touch this holder's views and read no booking data,
        // so a recycled row keeps working.
        holder.getIvShowMore().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                holder.getRlShowMore().setVisibility(View.VISIBLE);
                holder.getIvShowMore().setVisibility(View.GONE);
            }
        });
        // Collapsing hides the details again and brings back the show-more icon.
        holder.getIvShowLess().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                holder.getRlShowMore().setVisibility(View.GONE);
                holder.getIvShowMore().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * All view types use item_cancel; the row is not attached to parent here because RecyclerView
     * does that.
     */
    public CancelledViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026      false\n            )");
        return new CancelledViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once per holder rather than on each bind.
     */
    public static final class CancelledViewHolder
            extends RecyclerView.ViewHolder {

        private final TextView tvDestination;
        private final TextView tvDuration;
        private final ImageView ivShowMore;
        private final ImageView ivShowLess;
        private final TextView tvStartTime;
        private final TextView tvEndTime;
        private final TextView tvTotalTime;
        private final TextView tvSeatNo;
        private final TextView tvTicketNo;
        private final TextView tvPNRNo;
        private final TextView tvTotalFare;
        /**
         * Section shown or hidden by the two icons' click handlers.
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
         * Every lookup is null-checked, so a layout lacking any of the twelve ids fails when the
         * holder is built.
         */
        public CancelledViewHolder(View itemView) {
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
