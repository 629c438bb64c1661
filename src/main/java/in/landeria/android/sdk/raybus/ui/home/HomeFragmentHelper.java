/*
 * Tints a TextView's text and compound drawables with one of two resource colors to show it as
 * disabled or enabled. The helper keeps the fragment it was built for, and the text color is read
 * from that fragment's resources, so calls need the fragment attached. The static method and the
 * nested Companion are two routes to the same factory, and each call builds a new helper.
 */
package in.landeria.android.sdk.raybus.ui.home;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.landeria.android.sdk.raybus.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeFragmentHelper {
    public static final Companion Companion = new Companion(null);
    private HomeFragment homeFragment;


    public void disable(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        // The fragment reads its resources through its context, so this throws an
        // IllegalStateException if the fragment is not attached yet.
        textView.setTextColor((homeFragment.getResources().getColor(R.color.textchild)));

        Drawable[] drawables = textView.getCompoundDrawables();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawables, "textView.compoundDrawables");
        // The array always has four slots (left, top, right, bottom), and empty ones are null and
        // skipped, so a view with only a left icon has just that icon tinted.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // SRC_IN keeps each icon's shape and fills its pixels with the given color.
                drawable.setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(textView.getContext(), R.color.textchild),
                        PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public void enable(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setTextColor((homeFragment.getResources().getColor(R.color.startcolor)));
        Drawable[] drawables = textView.getCompoundDrawables();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawables, "textView.compoundDrawables");
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), R.color.startcolor), PorterDuff.Mode.SRC_IN));
            }
        }
    }


    public HomeFragmentHelper(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static HomeFragmentHelper getHomeFragmentHelper(HomeFragment fragment) {
        return Companion.getHomeFragmentHelper(fragment);
    }

    /**
     * Holds the factory, and the constructor that takes the marker only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public HomeFragmentHelper getHomeFragmentHelper(HomeFragment fragment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new HomeFragmentHelper(fragment);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
