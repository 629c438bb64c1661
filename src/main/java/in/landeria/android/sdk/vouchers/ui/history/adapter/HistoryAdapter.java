/*
 * Binds each History to a row that shows the catalog name, the creation date, the transaction id
 * and a coloured status, with a nested list of its vouchers drawn by VoucherAdapter. Tapping a row
 * toggles that nested list between visible and gone and swaps the arrow icon, which Coil loads.
 * The open flag lives on the ViewHolder, not on the History item. The history list is kept by
 * reference, so changes the owner makes show up after it calls a notify method.
 */
package in.landeria.android.sdk.vouchers.ui.history.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.History;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read the caller's live list.
     */
    private final List<History> histories;

    public HistoryAdapter(@NotNull Context context, @NotNull List<History> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        History history = histories.get(position);

        // The title is the catalog's name, and empty when no catalog is present.
        if (history.getCatlog() != null) {
            holder.getTvTransactionTitle().setText(Objects.requireNonNull(history.getCatlog()).getName());
        } else {
            holder.getTvTransactionTitle().setText("");
        }

        // The date and transaction id are shown as raw strings, with no formatting.
        holder.getTvTransactionDate().setText(history.getCreated_at());

        holder.getTvInfo().setText(history.getTransaction_id());

        // Objects.equals is null-safe and case-sensitive: only "SUCCESS" gives green "Success",
        // while "success", "FAILED" or null all give "Failed" in colorPrimaryDark.
        if (Objects.equals(history.getStatus(), "SUCCESS")) {
            holder.getTvStatus().setText("Success");
            holder.getTvStatus().setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_green, null));
        } else {
            holder.getTvStatus().setText("Failed");
            holder.getTvStatus().setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimaryDark, null));
        }

        // A fresh layout manager and VoucherAdapter are set on every bind, so a recycled row
        // always lists the current history's vouchers.
        RecyclerView voucherRecyclerView = holder.getVoucherRecyclerView();
        voucherRecyclerView.setLayoutManager(new LinearLayoutManager(voucherRecyclerView.getContext()));
        voucherRecyclerView.setAdapter(new VoucherAdapter(voucherRecyclerView.getContext(),
                history.getVouchers()));

        // The listener is replaced on each bind; isOpen and the nested list's visibility are
        // stored on the holder and are not reset here.
        holder.getConstraintLayout().setOnClickListener(view -> {

            // Open goes to closed: hide the vouchers and show the down arrow. Closed goes to open:
            // show them and the up arrow.
            if (holder.isOpen()) {

                holder.getVoucherRecyclerView().setVisibility(View.GONE);
                ImageView tvDownArrow = holder.getTvDownArrow();
                ImageLoader imageLoader = Coil.imageLoader(tvDownArrow.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(tvDownArrow.getContext())
                        .data(R.drawable.ic_down_arrow)
                        .target(tvDownArrow);
                // enqueue loads the drawable into the arrow view asynchronously, so the icon may
                // change a moment after the tap.
                imageLoader.enqueue(builder.build());
                holder.setOpen(false);

            } else {

                holder.getVoucherRecyclerView().setVisibility(View.VISIBLE);
                ImageView tvDownArrow = holder.getTvDownArrow();
                ImageLoader imageLoader = Coil.imageLoader(tvDownArrow.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(tvDownArrow.getContext())
                        .data(R.drawable.ic_up_arrow)
                        .target(tvDownArrow);
                imageLoader.enqueue(builder.build());
                holder.setOpen(true);

            }

        });

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each child view once per inflated row, so that binds can reuse them.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout constraintLayout;
        private ImageView ivTransactionImage;
        private ImageView tvDownArrow;
        private RecyclerView voucherRecyclerView;
        private TextView tvInfo;
        private TextView tvStatus;
        private TextView tvTransactionDate;
        private TextView tvTransactionTitle;

        private boolean isAdded;
        /**
         * Starts false and is flipped only by the row click listener.
         */
        private boolean isOpen;

        /**
         * The assignments throw ClassCastException if a layout id refers to a different view type.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.ivTransactionImage = itemView.findViewById(R.id.ivTransactionImage);
            this.tvTransactionTitle = itemView.findViewById(R.id.tvTransactionTitle);
            this.tvTransactionDate = itemView.findViewById(R.id.tvTransactionDate);
            this.tvDownArrow = itemView.findViewById(R.id.tvDownArrow);
            this.tvInfo = itemView.findViewById(R.id.tvInfo);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
            this.constraintLayout = itemView.findViewById(R.id.constraintLayout);
            this.voucherRecyclerView = itemView.findViewById(R.id.voucherRecyclerView);
        }

        public final ConstraintLayout getConstraintLayout() {
            return constraintLayout;
        }

        public final ImageView getIvTransactionImage() {
            return ivTransactionImage;
        }

        public final void setIvTransactionImage(@NotNull ImageView ivTransactionImage) {
            this.ivTransactionImage = ivTransactionImage;
        }

        public final ImageView getTvDownArrow() {
            return tvDownArrow;
        }

        public final void setTvDownArrow(@NotNull ImageView tvDownArrow) {
            this.tvDownArrow = tvDownArrow;
        }

        public final TextView getTvInfo() {
            return tvInfo;
        }

        public final void setTvInfo(@NotNull TextView tvInfo) {
            this.tvInfo = tvInfo;
        }

        public final TextView getTvStatus() {
            return tvStatus;
        }

        public final void setTvStatus(@NotNull TextView tvStatus) {
            this.tvStatus = tvStatus;
        }

        public final TextView getTvTransactionDate() {
            return tvTransactionDate;
        }

        public final void setTvTransactionDate(@NotNull TextView tvTransactionDate) {
            this.tvTransactionDate = tvTransactionDate;
        }

        public final TextView getTvTransactionTitle() {
            return tvTransactionTitle;
        }

        public final void setTvTransactionTitle(@NotNull TextView tvTransactionTitle) {
            this.tvTransactionTitle = tvTransactionTitle;
        }

        public final RecyclerView getVoucherRecyclerView() {
            return voucherRecyclerView;
        }

        public final void setVoucherRecyclerView(@NotNull RecyclerView voucherRecyclerView) {
            this.voucherRecyclerView = voucherRecyclerView;
        }

        public final boolean isAdded() {
            return isAdded;
        }

        public final void setAdded(boolean added) {
            this.isAdded = added;
        }

        public final boolean isOpen() {
            return isOpen;
        }

        public final void setOpen(boolean open) {
            this.isOpen = open;
        }

        public final void setConstraintLayout(@NotNull ConstraintLayout constraintLayout) {
            this.constraintLayout = constraintLayout;
        }
    }
}
