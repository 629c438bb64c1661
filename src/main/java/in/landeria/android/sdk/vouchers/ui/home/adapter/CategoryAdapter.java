/*
 * Lists category groups as expandable rows: each row shows the group's name, its first three
 * category names and an image, and holds a nested three-column grid of every brand from all of the
 * group's categories. Binding flattens the group's categories into one brand list, stamping each
 * brand with its category's name, and hands that list to a fresh CategoryBrandAdapter, whose taps
 * pass that name on. Tapping the row header toggles the grid between hidden and shown and swaps
 * the arrow icon. The open flag and the once-only decoration flag live on the view holder, not on
 * the data.
 */
package in.landeria.android.sdk.vouchers.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.Brand;
import in.landeria.android.sdk.vouchers.network.model.Category;
import in.landeria.android.sdk.vouchers.network.model.CategoryGroup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Used to build the nested grid adapters and the spacing decoration.
     */
    private final Context context;
    /**
     * Held by reference, so getItemCount follows later changes to the caller's list.
     */
    private final List<CategoryGroup> categories;

    public CategoryAdapter(Context context, List<CategoryGroup> categories) {
        this.context = context;
        this.categories = categories;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(
            @NonNull @NotNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CategoryGroup categoryGroup = categories.get(position);
        // Collects brands across all categories of the group, in category order then brand order,
        // so the grid shows them as one list.
        final List<Brand> brands = new ArrayList<>();
        String namesString = "";
        // Counts categories seen; only the first three (counter 0 to 2) join the summary, with ",
        // " placed before the second and third. For categories A, B, C, D the text becomes "A, B,
        // C & More"; for a single category A it is "A & More".
        int counter = 0;
        for (Category category : categoryGroup.getCategories()) {
            if (counter != 0 && counter < 3)
                namesString += ", ";
            if (counter < 3)
                namesString += category.getName();
            for (Brand brand : category.getBrands()) {
                // Sets the category name on the Brand objects themselves so CategoryBrandAdapter's
                // tap handler can pass it to BrandActivity; the same Brand object listed under two
                // categories ends with the later name.
                brand.setCategoryName(category.getName());
                brands.add(brand);
            }
            counter++;
        }
        // The suffix is appended whatever the count, so a group with no categories shows just " &
        // More".
        namesString += " & More";
        holder.getTvCategoryGroupName().setText(categoryGroup.getName());
        holder.getTvCategoryNames().setText(namesString);
        CharSequence image = categoryGroup.getImage();
        // Only a non-empty image name triggers a request, built from the fixed storage URL plus
        // that name, with the placeholder shown while loading and on failure.
        if (image != null && image.length() != 0) {
            ImageView ivCategoryGroup = holder.getIvCategoryGroup();
            ImageLoader imageLoader = Coil.imageLoader(ivCategoryGroup.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivCategoryGroup.getContext())
                    .data("http://services.example/storage/" + categoryGroup.getImage())
                    .target(ivCategoryGroup);
            builder.crossfade(false);
            builder.placeholder(R.drawable.ic_placeholder);
            builder.error(R.drawable.ic_placeholder);
            imageLoader.enqueue(builder.build());
        }

        // A new adapter is made on every bind, so the grid always reflects the brand list just
        // built for this group.
        CategoryBrandAdapter categoryBrandAdapter = new CategoryBrandAdapter(context, brands);
        // Decorations stack each time addItemDecoration is called, and a recycled holder is bound
        // many times, so the flag makes the offset get added once per holder instead of growing
        // with each bind.
        if (!holder.isAdded()) {
            holder.getBrandRecyclerView().addItemDecoration(new ItemOffsetDecoration(context, R.dimen.item_offset));
            holder.setAdded(true);
        }
        // Three brand cells per grid row.
        holder.getBrandRecyclerView().setLayoutManager(new GridLayoutManager(holder.getBrandRecyclerView().getContext(), 3));
        holder.getBrandRecyclerView().setAdapter(categoryBrandAdapter);

        // The listener is set again on every bind so it toggles the holder currently on screen;
        // the open state stays on the holder across rebinds.
        holder.getConstraintLayout().setOnClickListener(v -> toggleBrands(holder, v));
    }

    /**
     * Flips between the two states: open hides the grid, loads the down arrow and clears the flag;
     * closed shows the grid, loads the up arrow and sets the flag. Both arrow drawables go through
     * Coil onto the same image view.
     */
    private static void toggleBrands(@NotNull ViewHolder holder, View v) {
        if (holder.isOpen()) {
            holder.getBrandRecyclerView().setVisibility(View.GONE);
            ImageView tvDownArrow = holder.getTvDownArrow();
            ImageLoader imageLoader = Coil.imageLoader(tvDownArrow.getContext());
            imageLoader.enqueue(new ImageRequest.Builder(tvDownArrow.getContext())
                    .data(R.drawable.ic_down_arrow)
                    .target(tvDownArrow)
                    .build());
            holder.setOpen(false);
        } else {
            holder.getBrandRecyclerView().setVisibility(View.VISIBLE);
            ImageView tvDownArrow = holder.getTvDownArrow();
            ImageLoader imageLoader = Coil.imageLoader(tvDownArrow.getContext());
            imageLoader.enqueue(new ImageRequest.Builder(tvDownArrow.getContext())
                    .data(R.drawable.ic_up_arrow)
                    .target(tvDownArrow)
                    .build());
            holder.setOpen(true);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_category_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the row's views once at creation; isOpen records whether the brand grid is
     * expanded, and isAdded whether the offset decoration is already attached to this holder's
     * grid.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCategoryGroup;
        private TextView tvCategoryGroupName;
        private TextView tvCategoryNames;
        private ImageView tvDownArrow;
        private ConstraintLayout constraintLayout;
        private RecyclerView brandRecyclerView;

        private boolean isOpen = false, isAdded = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCategoryGroup = itemView.findViewById(R.id.ivCategoryGroup);
            tvCategoryGroupName = itemView.findViewById(R.id.tvCategoryGroupName);
            tvCategoryNames = itemView.findViewById(R.id.tvCategoryNames);
            tvDownArrow = itemView.findViewById(R.id.tvDownArrow);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            brandRecyclerView = itemView.findViewById(R.id.brandRecyclerView);
        }

        public ImageView getIvCategoryGroup() {
            return ivCategoryGroup;
        }

        public void setIvCategoryGroup(ImageView ivCategoryGroup) {
            this.ivCategoryGroup = ivCategoryGroup;
        }

        public TextView getTvCategoryGroupName() {
            return tvCategoryGroupName;
        }

        public void setTvCategoryGroupName(TextView tvCategoryGroupName) {
            this.tvCategoryGroupName = tvCategoryGroupName;
        }

        public TextView getTvCategoryNames() {
            return tvCategoryNames;
        }

        public void setTvCategoryNames(TextView tvCategoryNames) {
            this.tvCategoryNames = tvCategoryNames;
        }

        public ImageView getTvDownArrow() {
            return tvDownArrow;
        }

        public void setTvDownArrow(ImageView tvDownArrow) {
            this.tvDownArrow = tvDownArrow;
        }

        public RecyclerView getBrandRecyclerView() {
            return brandRecyclerView;
        }

        public void setBrandRecyclerView(RecyclerView brandRecyclerView) {
            this.brandRecyclerView = brandRecyclerView;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean opened) {
            this.isOpen = opened;
        }

        public boolean isAdded() {
            return isAdded;
        }

        public void setAdded(boolean added) {
            this.isAdded = added;
        }

        public ConstraintLayout getConstraintLayout() {
            return constraintLayout;
        }

        public void setConstraintLayout(ConstraintLayout constraintLayout) {
            this.constraintLayout = constraintLayout;
        }
    }
}
