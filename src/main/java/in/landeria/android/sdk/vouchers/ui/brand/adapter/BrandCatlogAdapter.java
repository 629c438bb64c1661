/*
 * Binds a list of BrandCatlog entries to RecyclerView rows, one row per entry. Each row shows the
 * entry's brand name, its amount prefixed with a rupee sign, and an image that Coil loads from a
 * storage URL built from the adapter's brand string. Tapping the row or its buy button serializes
 * the entry to JSON with Gson and hands it, with the same brand string, to VoucherActivity's
 * launcher. The adapter keeps the caller's list by reference and never changes it, so a caller
 * that changes the list must notify the adapter itself.
 */
package in.landeria.android.sdk.vouchers.ui.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.gson.Gson;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.BrandCatlog;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandCatlogAdapter extends RecyclerView.Adapter<BrandCatlogAdapter.ViewHolder> {

    private final Context context;
    private final List<BrandCatlog> brandCatlogs;
    /**
     * Appended to the storage URL for every row's image and also forwarded to VoucherActivity. It
     * may be null or empty, in which case no image request is made.
     */
    private final String brand;

    /**
     * Context and list must be non-null, and the Kotlin checks throw otherwise. The brand is not
     * checked.
     */
    public BrandCatlogAdapter(Context context, List<BrandCatlog> brandCatlogs, String brand) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandCatlogs, "brandCatlogs");

        this.context = context;
        this.brandCatlogs = brandCatlogs;
        this.brand = brand;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_brand_catlog_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026tlog_item, parent, false)");
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return brandCatlogs.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final BrandCatlog catlog = brandCatlogs.get(position);
        // The name comes from the entry's nested brand object, not from the adapter's brand
        // string.
        holder.getTvBrandName().setText(catlog.getMyBrand().getName());
        // stringPlus concatenates its arguments, so an amount of 500 is shown as "₹ 500".
        holder.getTvVoucherAmount().setText(Intrinsics.stringPlus("\u20B9 ", catlog.getAmount()));

        // A null or empty brand skips the image request entirely.
        if (!(brand == null || brand.length() == 0)) {
            ImageView imageView = holder.getIvBrandImage();
            // The URL depends only on the adapter's brand, so every row requests the same image;
            // for example, brand "logo.png" gives ".../storage/logo.png".
            String imageUrl = Intrinsics.stringPlus("http://services.vouchers.example/storage/", brand);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageBuilder = new ImageRequest.Builder(imageView.getContext())
                    .data(imageUrl)
                    .target(imageView);
            // The placeholder is shown while the image loads and is kept if the load fails.
            imageBuilder.crossfade(false);
            imageBuilder.placeholder(R.drawable.ic_placeholder);
            imageBuilder.error(R.drawable.ic_placeholder);
            // enqueue loads the image asynchronously, and Coil sets the result on the target view
            // when it arrives.
            imageLoader.enqueue(imageBuilder.build());
        }

        // The row and its button launch the same screen. The entry is serialized again on each
        // click, so the JSON reflects the entry's state at the moment of the tap.
        holder.itemView.setOnClickListener(view -> VoucherActivity.Companion.launchActivity(context, new Gson().toJson(catlog), brand ));
        holder.getBtnBuyNow().setOnClickListener(view -> VoucherActivity.Companion.launchActivity(context, new Gson().toJson(catlog), brand ));

        // The cashback label is hidden on every row.
        holder.getTvCashback().setVisibility(View.GONE);
    }

    /**
     * Looks up the five child views once, when the holder is created, so binding a row needs no
     * findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBrandImage;
        private TextView tvBrandName;
        private TextView tvVoucherAmount;
        private TextView tvCashback;
        private Button btnBuyNow;

        public ViewHolder(View itemView) {
            super(itemView);

            Intrinsics.checkNotNullParameter(itemView, "itemView");


            // Each lookup is checked for null, so a layout missing one of these ids throws when
            // the holder is created.
            ivBrandImage = itemView.findViewById(R.id.ivBrandImage);
            Intrinsics.checkNotNullExpressionValue(ivBrandImage, "itemView.ivBrandImage");

            tvBrandName = itemView.findViewById(R.id.tvBrandName);
            Intrinsics.checkNotNullExpressionValue(tvBrandName, "itemView.tvBrandName");

            tvVoucherAmount = itemView.findViewById(R.id.tvVoucherAmount);
            Intrinsics.checkNotNullExpressionValue(tvVoucherAmount, "itemView.tvVoucherAmount");

            tvCashback = itemView.findViewById(R.id.tvCashback);
            Intrinsics.checkNotNullExpressionValue(tvCashback, "itemView.tvCashback");

            btnBuyNow = itemView.findViewById(R.id.btnBuyNow);
            Intrinsics.checkNotNullExpressionValue(btnBuyNow, "itemView.btnBuyNow");
        }

        public final Button getBtnBuyNow() {
            return btnBuyNow;
        }

        public final ImageView getIvBrandImage() {
            return ivBrandImage;
        }

        public final TextView getTvBrandName() {
            return tvBrandName;
        }

        public final TextView getTvCashback() {
            return tvCashback;
        }

        public final TextView getTvVoucherAmount() {
            return tvVoucherAmount;
        }

        /**
         * The setters reject null and replace the cached view, and onBindViewHolder uses whichever
         * view is current.
         */
        public final void setBtnBuyNow(Button button) {
            Intrinsics.checkNotNullParameter(button, "<set-?>");
            btnBuyNow = button;
        }

        public final void setIvBrandImage(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            ivBrandImage = imageView;
        }

        public final void setTvBrandName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvBrandName = textView;
        }

        public final void setTvCashback(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvCashback = textView;
        }

        public final void setTvVoucherAmount(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvVoucherAmount = textView;
        }
    }
}
