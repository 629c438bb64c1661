package in.landeria.android.sdk.vouchers.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.Brand;
import in.landeria.android.sdk.vouchers.ui.brand.BrandActivity;

import java.util.List;

/**
 * Adapter over the caller's popular-brand list, held by reference rather than copied, so the row
 * count follows that list. A row shows its brand as the category grid's cells do; a tap opens the
 * brand's catalogue, titled with the brand's name as the offers' brands are (these carry no
 * category).
 */
public final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    private final Context context;
    private final List<Brand> popularBrands;
    private final CategoryBrandAdapter cells;

    public BrandAdapter(Context context, List<Brand> popularBrands) {
        this.context = context;
        this.popularBrands = popularBrands;
        this.cells = new CategoryBrandAdapter(context, popularBrands);
    }

    @Override
    public int getItemCount() {
        // A null list would throw here.
        return popularBrands.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, while attachToRoot false leaves attaching the
        // row to RecyclerView.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_brand_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        cells.onBindViewHolder(holder.cell, position);
        final Brand brand = popularBrands.get(position);
        holder.itemView.setOnClickListener(v -> BrandActivity.Companion.launchActivity(context,
                String.valueOf(brand.getId()), brand.getName(), brand.getImage(), null));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final CategoryBrandAdapter.ViewHolder cell;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cell = new CategoryBrandAdapter.ViewHolder(itemView);
        }
    }
}
