package app.model;

/**
 * One image of the dashboard's banner slider.
 */
public class BannerItem {
    private final String url;

    public BannerItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
