package ss.com.bannerslider.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.events.OnBannerClickListener;

/**
 * Stand-in for the banner slider library (ss.com.bannerslider, not served here): shows its
 * banners one at a time, moves on to the next every few seconds, and reports a tap.
 */
public class BannerSlider extends FrameLayout {
    private static final long SLIDE_MILLIS = 4000;

    private final ImageView image;
    private final List<Banner> banners = new ArrayList<>();
    private int current;
    private OnBannerClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showBanner((current + 1) % banners.size());
            postDelayed(this, SLIDE_MILLIS);
        }
    };

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image.setOnClickListener(v -> {
            if (listener != null && !banners.isEmpty()) {
                listener.onClick(current);
            }
        });
    }

    public void setBanners(List<Banner> banners) {
        removeCallbacks(next);
        this.banners.clear();
        this.banners.addAll(banners);
        if (!banners.isEmpty()) {
            showBanner(0);
            if (banners.size() > 1) {
                postDelayed(next, SLIDE_MILLIS);
            }
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    private void showBanner(int position) {
        current = position;
        banners.get(position).show(image);
    }
}
