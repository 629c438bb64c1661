/*
 * Shows brands as cells with a name and an image, and opens the brand's screen when a cell is
 * tapped. The list is held by reference. CategoryAdapter builds a fresh list per group and stamps
 * each brand's category name, which the tap passes to BrandActivity; BrandAdapter reuses
 * onBindViewHolder and then replaces the click listener with its own.
 */
package in.landeria.android.sdk.vouchers.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.util.CoilUtils;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.Brand;
import in.landeria.android.sdk.vouchers.ui.brand.BrandActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CategoryBrandAdapter  extends RecyclerView.Adapter<CategoryBrandAdapter.ViewHolder> {

    private final Context context;
    private final List<Brand> brands;

    public CategoryBrandAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text and image are set on every bind because holders are recycled and would otherwise
        // keep the previous brand's content.
        final Brand brand = brands.get(position);
        holder.getTvBrandName().setText(brand.getName());
        CharSequence image = brand.getImage();
        // With a null or empty image no request is made, and the view shows the placeholder.
        if (image != null && image.length() != 0) {
            ImageView ivBrandImage = holder.getIvBrandImage();
            ImageLoader imageLoader = Coil.imageLoader(ivBrandImage.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivBrandImage.getContext())
                    .data("http://services.example/storage/" + brand.getImage())
                    .target(ivBrandImage);
            builder.crossfade(false);
            builder.placeholder(R.drawable.ic_placeholder);
            builder.error(R.drawable.ic_placeholder);
            imageLoader.enqueue(builder.build());
        } else {
            // Clearing cancels any request still running for this view, so an earlier brand's
            // image cannot arrive after the placeholder is set.
            CoilUtils.clear(holder.getIvBrandImage());
            holder.getIvBrandImage().setImageResource(R.drawable.ic_placeholder);
        }
        // Setting the listener on each bind ties the tap to the brand now at this position, not
        // the one the holder first showed.
        holder.itemView.setOnClickListener(v -> openBrand(this, brand, v));
    }

    /**
     * Passes the id as a string and the category name stamped on the brand by CategoryAdapter,
     * rather than the brand's own name.
     */
    private static void openBrand(@NotNull CategoryBrandAdapter categoryBrandAdapter, @NotNull Brand brand, View v) {
        BrandActivity.Companion.launchActivity(categoryBrandAdapter.context,
                String.valueOf(brand.getId()),
                brand.getCategoryName(),
                brand.getImage(),
                null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_category_brand_item, parent, false);
        return new CategoryBrandAdapter.ViewHolder(itemView);
    }

    /**
     * Static, so it can be built outside this adapter, as BrandAdapter does around its own row
     * view.
     */
    public final static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBrandImage;
        private TextView tvBrandName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBrandImage = itemView.findViewById(R.id.ivBrandImage);
            tvBrandName = itemView.findViewById(R.id.tvBrandName);
        }

        public ImageView getIvBrandImage() {
            return ivBrandImage;
        }

        public void setIvBrandImage(ImageView ivBrandImage) {
            this.ivBrandImage = ivBrandImage;
        }

        public TextView getTvBrandName() {
            return tvBrandName;
        }

        public void setTvBrandName(TextView tvBrandName) {
            this.tvBrandName = tvBrandName;
        }
    }
}
