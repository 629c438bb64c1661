package app.state;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerItem;
import app.model.Notice;
import app.ui.attrs.model.BalanceDetail;
import app.ui.attrs.model.BalanceSummary;
import app.ui.attrs.model.HistoryItem;
import app.ui.attrs.model.OperatorItem;
import app.ui.attrs.model.PaymentRequestItem;

/**
 * What the app keeps in memory from the server's replies while it runs.
 */
public class AppState {
    public static List<BannerItem> BANNER_LIST = new ArrayList<>();
    public static List<Notice> notices = new ArrayList<>();
    /** Every operator of every service type; the operator picker shows the active ones of its type. */
    public static List<OperatorItem> operatorList = new ArrayList<>();
    public static BalanceDetail balanceDetail;
    public static BalanceSummary balanceSummary;
    public static List<HistoryItem> historyItems = new ArrayList<>();
    public static List<PaymentRequestItem> paymentRequests = new ArrayList<>();
}
