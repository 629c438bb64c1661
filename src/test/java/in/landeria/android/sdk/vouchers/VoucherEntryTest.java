/*
 * Robolectric tests that walk the voucher screens from entry through the home, its category groups
 * and brands, and its offer banners. Each test starts with the server's state reset, so the
 * balances, counts and names asserted here come from that known state. Screens are chained by
 * tapping a row and then calling follow. follow takes the next started intent and checks that it
 * targets the expected class before building that activity. Because of this, taps and follows must
 * come in the same order in which the app starts its activities.
 */
package in.landeria.android.sdk.vouchers;

import static in.landeria.android.sdk.vouchers.VoucherScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.landeria.android.sdk.vouchers.ui.MyVoucherHolder;
import in.landeria.android.sdk.vouchers.ui.SplashActivity;
import in.landeria.android.sdk.vouchers.ui.brand.BrandActivity;
import in.landeria.android.sdk.vouchers.ui.history.HistoryActivity;
import in.landeria.android.sdk.vouchers.ui.home.HomeActivity;
import in.landeria.android.sdk.vouchers.ui.offer.OfferActivity;
import in.landeria.android.sdk.vouchers.utils.SharedPref;
import in.landeria.android.sdk.vouchers.views.slider.BannerLayout;

/** Entering the part and browsing: home, groups, brands and offers. */
@RunWith(RobolectricTestRunner.class)
public class VoucherEntryTest {

    /**
     * Runs before each test so that sessions or purchases from an earlier test can't change the
     * balances, lists and toast counts asserted here.
     */
    @Before
    public void setUp() throws Exception {
        freshServer();
    }

    /** The entry keeps the host's tokens for the interceptor and opens the home. */
    @Test
    public void entryStoresTokensAndOpensHome() {
        // enter returns only once the home shows a non-empty balance, so both tokens have been
        // stored by the time they are read below.
        enter("RT1001", "a1f4c2d9e7b3");
        // The second argument of enter is kept as ACCESS_TOKEN and the first as SERVER_TOKEN;
        // swapping the arguments swaps the stored values.
        assertEquals("a1f4c2d9e7b3", SharedPref.Companion.getInstance().getString(SharedPref.Key.ACCESS_TOKEN));
        assertEquals("RT1001", SharedPref.Companion.getInstance().getString(SharedPref.Key.SERVER_TOKEN));
    }

    /** Tokens the server does not know: the home shows its message and no balance. */
    @Test
    public void homeShowsTheServersRefusal() {
        // The launch is written out here because enter waits for a non-empty balance, and with a
        // refused token that never comes.
        SplashActivity.Companion.launchActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "RT1001", "stale-token");
        // Splash has to be followed before home because follow consumes started intents in the
        // order they were started.
        follow(SplashActivity.class);
        HomeActivity home = follow(HomeActivity.class);
        // The wait is on the toast, not the balance, because a refusal leaves the balance text
        // empty.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Session expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(home, R.id.tvVoucherBalance));
    }

    /** Balance, one banner per offer group, the category groups, the brands, and the history item. */
    @Test
    public void homeShowsBalanceBannersGroupsAndHistory() {
        HomeActivity home = enter("RT1001", "a1f4c2d9e7b3");
        // The balance is shown with a label, the rupee sign and two decimals, while DMR_BAL keeps
        // only the bare amount.
        assertEquals("Wallet Balance : ₹5000.00", text(home, R.id.tvVoucherBalance));
        assertEquals("5000.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.DMR_BAL));
        // The banner list is the BannerLayout's first child, so its adapter is read from there.
        RecyclerView banners = (RecyclerView) ((BannerLayout) home.findViewById(R.id.bannerRecyclerView)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());
        RecyclerView groups = home.findViewById(R.id.categoriesRecyclerView);
        // Groups and brands share one adapter: positions 0 to 2 are category groups and 3 to 8 are
        // brands, which is why row 3 below is the first brand.
        assertEquals("three category groups, then the six brands", 3 + 6, groups.getAdapter().getItemCount());
        assertEquals("Shopping", text(row(groups, 0), R.id.tvCategoryGroupName));
        assertEquals("Online Shopping, Fashion, Books & More", text(row(groups, 0), R.id.tvCategoryNames));
        assertEquals("ShopKart", text(row(groups, 3), R.id.tvBrandName));
        // Tapping a brand row starts BrandActivity, which is titled with the brand name followed
        // by "Vouchers".
        row(groups, 3).performClick();
        assertEquals("ShopKart Vouchers", follow(BrandActivity.class).getSupportActionBar().getTitle());

        // History is reached from the options menu; follow fails if the tap started anything other
        // than HistoryActivity.
        shadowOf(home).clickMenuItem(R.id.action_voucher_history);
        follow(HistoryActivity.class);
    }

    /** A turned home shows the server's refusal again, and the home it replaced no longer does. */
    @Test
    public void turnedHomeAloneShowsTheRefusal() {
        SplashActivity.Companion.launchActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "RT1001", "stale-token");
        follow(SplashActivity.class);
        HomeActivity home = follow(HomeActivity.class);
        // The single toast so far is the refusal shown by the first home.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // turn recreates the activity while its view models stay, so the new home gets the kept
        // answer again as well as the answer to its own request.
        turn(home);
        waitFor(() -> ShadowToast.shownToastCount() >= 3);
        // Three toasts: the first home's, then the kept and the new answer on the turned home; a
        // fourth would mean the destroyed home still shows them.
        assertEquals("the kept answer and the new one, each once", 3, ShadowToast.shownToastCount());
    }

    /** A group opens and closes its brand grid; a brand opens its catalogue without an offer. */
    @Test
    public void groupExpandsToBrandsAndBrandShowsCatalogue() {
        HomeActivity home = enter("RT1001", "a1f4c2d9e7b3");
        // Position 2 is the third category group, which holds Foodie Hub and TravelGo in the reset
        // state.
        View group = row(home.findViewById(R.id.categoriesRecyclerView), 2);
        RecyclerView brands = group.findViewById(R.id.brandRecyclerView);
        // Each tap on the group header toggles its nested brand list between VISIBLE and GONE.
        group.findViewById(R.id.constraintLayout).performClick();
        assertEquals(View.VISIBLE, brands.getVisibility());
        assertEquals("Foodie Hub", text(row(brands, 0), R.id.tvBrandName));
        assertEquals("TravelGo", text(row(brands, 1), R.id.tvBrandName));
        group.findViewById(R.id.constraintLayout).performClick();
        assertEquals(View.GONE, brands.getVisibility());

        // This works only because the grid was left closed above: brandOfGroup taps the header
        // once, which would close a grid that was already open.
        BrandActivity brand = brandOfGroup(home, 2, 0);
        assertEquals("Food Vouchers", brand.getSupportActionBar().getTitle());
        // A brand opened from a group leaves MyVoucherHolder with no offer.
        assertNull(MyVoucherHolder.getInstance().getOffer());
        RecyclerView catalogue = brand.findViewById(R.id.brandCatlogRecyclerView);
        // Amounts read "₹ " followed by the whole value, and each catalogue row repeats the brand
        // name.
        assertEquals("₹ 100", text(row(catalogue, 0), R.id.tvVoucherAmount));
        assertEquals("₹ 200", text(row(catalogue, 1), R.id.tvVoucherAmount));
        assertEquals("Foodie Hub", text(row(catalogue, 1), R.id.tvBrandName));
        assertEquals(2, catalogue.getAdapter().getItemCount());
    }

    /** A banner lists its group's offers; an offer opens its brand with that offer. */
    @Test
    public void offerBannerListsOffersAndOpensBrandWithOffer() {
        HomeActivity home = enter("RT1001", "a1f4c2d9e7b3");
        RecyclerView banners = (RecyclerView) ((BannerLayout) home.findViewById(R.id.bannerRecyclerView)).getChildAt(0);
        // Banner 0 is the offer group titled "Festive offers".
        row(banners, 0).performClick();
        OfferActivity offers = follow(OfferActivity.class);
        assertEquals("Festive offers", offers.getSupportActionBar().getTitle());
        RecyclerView list = offers.findViewById(R.id.offerRecyclerView);
        // The discount text depends on the kind of offer: a percentage reads "10% off" and a flat
        // amount reads "₹50 off".
        assertEquals("10% off", text(row(list, 0), R.id.tvOfferDiscount));
        View flat = row(list, 1);
        assertEquals("MOVIE50", text(flat, R.id.tvOfferName));
        assertEquals("₹50 off", text(flat, R.id.tvOfferDiscount));
        assertEquals("CinePlex One", text(flat, R.id.tvBrandName));

        // Tapping an offer puts it in MyVoucherHolder and opens its brand, as the id check after
        // follow shows.
        flat.performClick();
        BrandActivity brand = follow(BrandActivity.class);
        // 12 is the id of the tapped MOVIE50 offer in the reset state.
        assertEquals(12L, MyVoucherHolder.getInstance().getOffer().getId());
        assertEquals("CinePlex One Vouchers", brand.getSupportActionBar().getTitle());
        RecyclerView catalogue = brand.findViewById(R.id.brandCatlogRecyclerView);
        assertEquals("₹ 250", text(row(catalogue, 0), R.id.tvVoucherAmount));
    }
}
