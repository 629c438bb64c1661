package ss.com.bannerslider.events;

/**
 * Stand-in for the banner slider library (not served here): told which banner was tapped.
 */
public interface OnBannerClickListener {
    void onClick(int position);
}
