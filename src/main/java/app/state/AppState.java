package app.state;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerItem;
import app.model.Notice;
import app.ui.attrs.model.OperatorItem;

/**
 * What the app keeps in memory from the server's replies while it runs.
 */
public class AppState {
    public static List<BannerItem> BANNER_LIST = new ArrayList<>();
    public static List<Notice> notices = new ArrayList<>();
    /** Every operator of every service type; the operator picker shows the active ones of its type. */
    public static List<OperatorItem> operatorList = new ArrayList<>();
}
