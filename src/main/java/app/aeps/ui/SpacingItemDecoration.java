/*
 * Item decoration that reserves the same pixel gap on all four sides of every item. The context
 * constructor first converts a dimension resource to whole pixels, and the int constructor takes
 * pixels directly. Because each item adds its own margin, a spacing of 8 puts 16 pixels between
 * neighbouring items and 8 at the list edges.
 */
package app.aeps.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(Context context, int spacingResId) {
        // getDimensionPixelSize rounds the scaled dimension to an integer pixel count, keeping at
        // least 1 pixel when the value is nonzero.
        this(context.getResources().getDimensionPixelSize(spacingResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites all four offsets, so whatever the super call set has no effect.
        outRect.set(spacing, spacing, spacing, spacing);
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

}
