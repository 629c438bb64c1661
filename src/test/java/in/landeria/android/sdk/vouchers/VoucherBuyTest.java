package in.landeria.android.sdk.vouchers;

import static in.landeria.android.sdk.vouchers.VoucherScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.landeria.android.sdk.vouchers.ui.common.LowBalDialog;
import in.landeria.android.sdk.vouchers.ui.common.SelectDialog;
import in.landeria.android.sdk.vouchers.ui.home.HomeActivity;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherActivity;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherActivityState;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherViewModel;

/** Buying vouchers, with the rules of the price, the stock, the balance and the buyer form. */
@RunWith(RobolectricTestRunner.class)
public class VoucherBuyTest {

    @Before
    public void setUp() throws Exception {
        freshServer();
    }

    /** Two vouchers of 500 with the 10% offer are charged 900 from the wallet. */
    @Test
    public void buysWithOfferAndMovesBalance() {
        VoucherActivity voucher = voucher(brandOfOffer(enter("RT1001", "a1f4c2d9e7b3"), 0, 0), 0);
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.offerAppliedTextView).getVisibility());
        assertEquals("Offer FESTIVE10 10% applied", text(voucher, R.id.offerAppliedTextView));
        assertEquals("ShopKart Gift Card 500", text(voucher, R.id.tvBrandCatlogName));
        assertEquals("ONLINE Voucher", text(voucher, R.id.tvVoucherType));
        step(voucher, 2);
        assertEquals("Buy For ₹900.0", text(voucher, R.id.buttonPay));

        Dialog success = buy(pay(voucher));
        success.findViewById(R.id.btnClose).performClick();
        assertTrue(voucher.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        HomeActivity home = follow(HomeActivity.class);
        waitFor(() -> text(home, R.id.tvVoucherBalance).length() > 0);
        assertEquals("Wallet Balance : ₹4100.00", text(home, R.id.tvVoucherBalance));
    }

    /** The wallet is held against the total after the offer, and the buyer form names that total. */
    @Test
    public void offerTotalIsCheckedAndCharged() {
        VoucherActivity voucher = voucher(brandOfOffer(enter("RT1001", "a1f4c2d9e7b3"), 0, 0), 0);
        step(voucher, 11);
        assertEquals("Buy For ₹4950.0", text(voucher, R.id.buttonPay));
        SelectDialog form = pay(voucher);
        assertEquals("You will be charge for ₹4950.0. Please enter following details.",
                text(form.requireView(), R.id.loadingTextViewSelect));
        buy(form).findViewById(R.id.btnClose).performClick();
        HomeActivity home = follow(HomeActivity.class);
        waitFor(() -> text(home, R.id.tvVoucherBalance).length() > 0);
        assertEquals("Wallet Balance : ₹50.00", text(home, R.id.tvVoucherBalance));
    }

    /** A flat offer comes off the total once; without an offer the total is the face value. */
    @Test
    public void priceTakesFlatOfferOnceAndNoneWithoutOffer() {
        HomeActivity home = enter("RT1001", "a1f4c2d9e7b3");
        VoucherActivity flat = voucher(brandOfOffer(home, 0, 1), 0);
        assertEquals("Offer MOVIE50 ₹50 applied", text(flat, R.id.offerAppliedTextView));
        step(flat, 2);
        assertEquals("Buy For ₹450.0", text(flat, R.id.buttonPay));

        VoucherActivity plain = voucher(brandOfGroup(home, 2, 0), 1);
        assertEquals(View.GONE, plain.findViewById(R.id.offerAppliedTextView).getVisibility());
        step(plain, 3);
        assertEquals("Buy For ₹600.0", text(plain, R.id.buttonPay));
    }

    /** A wallet below the price gets the low-balance dialog instead of the buyer form. */
    @Test
    public void lowBalanceStopsBeforeTheForm() {
        VoucherActivity voucher = voucher(brandOfGroup(enter("RT1003", "c3d9a7e1b5f2"), 2, 0), 0);
        step(voucher, 1);
        voucher.findViewById(R.id.buttonPay).performClick();
        waitFor(() -> voucher.getSupportFragmentManager().findFragmentByTag("LOWBAL") != null);
        LowBalDialog dialog = (LowBalDialog) voucher.getSupportFragmentManager().findFragmentByTag("LOWBAL");
        assertEquals("Your account balance is low. Balance = ₹15.0", text(dialog.requireView(), R.id.loadingTextViewLowBal));
        assertNull(voucher.getSupportFragmentManager().findFragmentByTag("CHARGE"));
        dialog.requireView().findViewById(R.id.okBtnLowBal).performClick();
        waitFor(() -> voucher.getSupportFragmentManager().findFragmentByTag("LOWBAL") == null);
    }

    /** A turned buy screen shows its price again and leaves the one it replaced alone. */
    @Test
    public void turnedBuyScreenShowsItsPriceAgain() {
        VoucherActivity voucher = turn(voucher(brandOfGroup(enter("RT1001", "a1f4c2d9e7b3"), 0, 0), 0));
        // the turned screen fetches its stock again: tap once that request has ended its loading
        VoucherViewModel model = new ViewModelProvider(voucher).get(VoucherViewModel.class);
        waitFor(() -> model.getState().getValue() == VoucherActivityState.DISMISS
                && text(voucher, R.id.buttonPay).startsWith("Buy For"));
        step(voucher, 1);
        assertEquals("Buy For ₹500.0", text(voucher, R.id.buttonPay));
    }

    /** A catalogue with no stock says so, and either button leaves the screen. */
    @Test
    public void outOfStockClosesTheScreen() {
        VoucherActivity voucher = voucher(brandOfGroup(enter("RT1001", "a1f4c2d9e7b3"), 0, 1), 1);
        LowBalDialog dialog = (LowBalDialog) voucher.getSupportFragmentManager().findFragmentByTag("NOQUANTITY");
        assertEquals("No vouchers available at this moment.", text(dialog.requireView(), R.id.loadingTextViewLowBal));
        dialog.requireView().findViewById(R.id.cancelBtnLowBal).performClick();
        assertTrue(voucher.isFinishing());
    }

    /** The buyer form names the first empty field and stays open until all three are given. */
    @Test
    public void buyerFormChecksEachField() {
        VoucherActivity voucher = voucher(brandOfGroup(enter("RT1001", "a1f4c2d9e7b3"), 0, 0), 0);
        step(voucher, 1);
        SelectDialog form = pay(voucher);
        assertEquals("You will be charge for ₹500.0. Please enter following details.",
                ((TextView) form.requireView().findViewById(R.id.loadingTextViewSelect)).getText().toString());
        fill(form, "", "", "");
        assertEquals("Please enter full name", ShadowToast.getTextOfLatestToast());
        fill(form, "Asha", "", "");
        assertEquals("Please enter phone number", ShadowToast.getTextOfLatestToast());
        fill(form, "Asha", "9876543210", "");
        assertEquals("Please enter email address", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isAdded());
        assertNull(voucher.getSupportFragmentManager().findFragmentByTag("loadingDialog"));
    }
}
