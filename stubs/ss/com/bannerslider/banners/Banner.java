package ss.com.bannerslider.banners;

import android.widget.ImageView;

/**
 * Stand-in for the banner slider library (ss.com.bannerslider, not served here): one banner.
 */
public abstract class Banner {

    /** Shows this banner in the given view. */
    public abstract void show(ImageView view);
}
