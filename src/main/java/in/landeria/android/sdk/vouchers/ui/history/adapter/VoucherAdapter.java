/*
 * Renders each Voucher as a row that shows its code with pin, its GUID, its expiry and its amount
 * in rupees. A copy icon on each row puts the voucher code on the system clipboard and confirms
 * with a toast. The voucher list is held by reference and is normally a fresh adapter's data for
 * each history row bound by HistoryAdapter.
 */
package in.landeria.android.sdk.vouchers.ui.history.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.Voucher;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference and read on every bind and every item count.
     */
    private final List<Voucher> vouchers;

    public VoucherAdapter(@NotNull Context context, @NotNull List<Voucher> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Voucher voucher = vouchers.get(position);

        // For example, code "ABC1" and pin "987" give "ABC1 (Pin :987)"; string concatenation
        // turns a null field into the text "null".
        holder.getTvVoucherTitle().setText(voucher.getVoucherGCcode() + " (Pin :" + voucher.getVoucherpin() + ")");
        holder.getTvInfo().setText(voucher.getVoucherGuid());
        holder.getTvVoucherDate().setText(voucher.getExpired_at());
        // Prefixes the Indian rupee sign and a space, so an amount of 500 shows as "₹ 500".
        holder.getTvVoucherAmount().setText("\u20b9 " + voucher.getAmount());

        // The lambda captures this bind's voucher and is set again on each bind, so a recycled row
        // copies the code of the item it currently shows.
        holder.getTvCopy().setOnClickListener(view -> {

            // getSystemService can return null, so the clip is set only when a clipboard exists,
            // but the toast is shown in either case.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", voucher.getVoucherGCcode());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(context, "Coupon code copied", Toast.LENGTH_LONG).show();

        });

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_voucher_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVoucherTitle;
        private TextView tvInfo;
        private TextView tvVoucherAmount;
        private TextView tvVoucherDate;
        private ImageView tvCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvVoucherTitle = itemView.findViewById(R.id.tvVoucherTitle);
            this.tvInfo = itemView.findViewById(R.id.tvInfo);
            this.tvVoucherAmount = itemView.findViewById(R.id.tvVoucherAmount);
            this.tvVoucherDate = itemView.findViewById(R.id.tvVoucherDate);
            this.tvCopy = itemView.findViewById(R.id.tvCopy);
        }

        public final ImageView getTvCopy() {
            return tvCopy;
        }

        public final void setTvCopy(@NotNull ImageView tvCopy) {
            this.tvCopy = tvCopy;
        }

        public final TextView getTvInfo() {
            return tvInfo;
        }

        public final void setTvInfo(@NotNull TextView tvInfo) {
            this.tvInfo = tvInfo;
        }

        public final TextView getTvVoucherAmount() {
            return tvVoucherAmount;
        }

        public final void setTvVoucherAmount(@NotNull TextView tvVoucherAmount) {
            this.tvVoucherAmount = tvVoucherAmount;
        }

        public final TextView getTvVoucherDate() {
            return tvVoucherDate;
        }

        public final void setTvVoucherDate(@NotNull TextView tvVoucherDate) {
            this.tvVoucherDate = tvVoucherDate;
        }

        public final TextView getTvVoucherTitle() {
            return tvVoucherTitle;
        }

        public final void setTvVoucherTitle(@NotNull TextView tvVoucherTitle) {
            this.tvVoucherTitle = tvVoucherTitle;
        }
    }

}
