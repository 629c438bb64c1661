/*
 * Robolectric tests for the purchase history screen, each starting from a reset server so the
 * history holds only what the test buys. One test buys a voucher through the home, brand and
 * voucher screens, then checks the history row, its expandable list of vouchers, and copying a
 * code. The other checks that when the history screen is recreated, only the new screen repeats
 * the server's refusal.
 */
package in.landeria.android.sdk.vouchers;

import static in.landeria.android.sdk.vouchers.VoucherScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.landeria.android.sdk.vouchers.ui.SplashActivity;
import in.landeria.android.sdk.vouchers.ui.history.HistoryActivity;
import in.landeria.android.sdk.vouchers.ui.home.HomeActivity;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherActivity;

@RunWith(RobolectricTestRunner.class)
public class VoucherHistoryTest {

    @Before
    public void setUp() throws Exception {
        freshServer();
    }

    /** A purchase is listed with its voucher codes; a code can be copied. */
    @Test
    public void historyListsPurchaseAndCopiesCode() {
        HomeActivity home = enter("RT1001", "a1f4c2d9e7b3");
        // Group 0, brand 2, catalogue row 0 is the Book Nook 300 card, as the title and amount
        // asserted below show.
        VoucherActivity voucher = voucher(brandOfGroup(home, 0, 2), 0);
        // step taps the stepper's plus button, its third child, twice before paying.
        step(voucher, 2);
        // buy returns only after the success dialog appears, so the purchase exists before history
        // is opened.
        buy(pay(voucher));

        shadowOf(home).clickMenuItem(R.id.action_voucher_history);
        HistoryActivity history = follow(HistoryActivity.class);
        View purchase = row(history.findViewById(R.id.historyRecyclerView), 0);
        assertEquals("Book Nook Gift Card 300", text(purchase, R.id.tvTransactionTitle));
        TextView status = purchase.findViewById(R.id.tvStatus);
        assertEquals("Success", status.getText().toString());
        // A successful status is drawn in color_green.
        assertEquals(history.getResources().getColor(R.color.color_green), status.getCurrentTextColor());
        assertTrue(text(purchase, R.id.tvInfo).startsWith("VT"));

        // Tapping the row header expands its voucher list.
        purchase.findViewById(R.id.constraintLayout).performClick();
        RecyclerView vouchers = purchase.findViewById(R.id.voucherRecyclerView);
        assertEquals(View.VISIBLE, vouchers.getVisibility());
        assertEquals(2, vouchers.getAdapter().getItemCount());
        View first = row(vouchers, 0);
        String title = text(first, R.id.tvVoucherTitle);
        // Each voucher title is a code of BN and 12 digits, followed by its 6-digit pin in
        // parentheses.
        assertTrue(title, title.matches("BN\\d{12} \\(Pin :\\d{6}\\)"));
        assertEquals("₹ 300", text(first, R.id.tvVoucherAmount));

        first.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts only the code on the clipboard: the first 14 characters, BN plus 12 digits,
        // without the pin.
        assertEquals(title.substring(0, 14), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Coupon code copied", ShadowToast.getTextOfLatestToast());
    }

    /** A turned history shows the server's refusal again, and the one it replaced no longer does. */
    @Test
    public void turnedHistoryAloneShowsTheRefusal() {
        // The refused token makes every load on every screen fail.
        SplashActivity.Companion.launchActivity(Robolectric.buildActivity(Activity.class).setup().get(), "RT1001", "stale-token");
        follow(SplashActivity.class);
        shadowOf(follow(HomeActivity.class)).clickMenuItem(R.id.action_voucher_history);
        HistoryActivity history = follow(HistoryActivity.class);
        // Two toasts: the home's refusal, then the history's.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        turn(history);
        waitFor(() -> ShadowToast.shownToastCount() >= 4);
        // Four toasts: the home's, the history's, then the kept and the new answer on the turned
        // history; a fifth would mean the replaced history still shows them.
        assertEquals("the kept answer and the new one, each once", 4, ShadowToast.shownToastCount());
    }
}
