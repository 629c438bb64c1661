package in.landeria.android.sdk.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.github.czy1121.view.NumberStepper;

import in.landeria.android.sdk.vouchers.ui.SplashActivity;
import in.landeria.android.sdk.vouchers.ui.brand.BrandActivity;
import in.landeria.android.sdk.vouchers.ui.common.SelectDialog;
import in.landeria.android.sdk.vouchers.ui.home.HomeActivity;
import in.landeria.android.sdk.vouchers.ui.offer.OfferActivity;
import in.landeria.android.sdk.vouchers.ui.voucher.VoucherActivity;
import in.landeria.android.sdk.vouchers.views.slider.BannerLayout;
import server.StandInServer;

/** Drives the voucher screens the way the app joins them, against the stand-in server. */
final class VoucherScreens {

    private VoucherScreens() {
    }

    static void freshServer() throws Exception {
        StandInServer.start();
        StandInServer.resetState();
    }

    /** Runs the main looper (and its frames) until the condition holds; answers come on other threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            Thread.yield();
        }
    }

    /** Builds the activity the app started last, checking that it is the expected one. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Enters the part as the dashboard does it: the signed-in user's id and API token; returns the loaded home. */
    static HomeActivity enter(String userId, String apiToken) {
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        SplashActivity.Companion.launchActivity(dashboard, userId, apiToken);
        follow(SplashActivity.class);
        HomeActivity home = follow(HomeActivity.class);
        waitFor(() -> text(home, R.id.tvVoucherBalance).length() > 0);
        return home;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Expands a category group of the home and opens one of its brands. */
    static BrandActivity brandOfGroup(HomeActivity home, int group, int brand) {
        View row = row(home.findViewById(R.id.categoriesRecyclerView), group);
        row.findViewById(R.id.constraintLayout).performClick();
        row(row.findViewById(R.id.brandRecyclerView), brand).performClick();
        return follow(BrandActivity.class);
    }

    /** Taps an offer banner, then one of its offers. */
    static BrandActivity brandOfOffer(HomeActivity home, int banner, int offer) {
        BannerLayout banners = home.findViewById(R.id.bannerRecyclerView);
        row((RecyclerView) banners.getChildAt(0), banner).performClick();
        OfferActivity offers = follow(OfferActivity.class);
        row(offers.findViewById(R.id.offerRecyclerView), offer).performClick();
        return follow(BrandActivity.class);
    }

    /** Buys from a catalogue row once the stock (and offer) have come. */
    static VoucherActivity voucher(BrandActivity brand, int catalogue) {
        row(brand.findViewById(R.id.brandCatlogRecyclerView), catalogue).findViewById(R.id.btnBuyNow).performClick();
        VoucherActivity voucher = follow(VoucherActivity.class);
        waitFor(() -> text(voucher, R.id.buttonPay).startsWith("Buy For"));
        return voucher;
    }

    static void step(VoucherActivity voucher, int times) {
        NumberStepper stepper = voucher.findViewById(R.id.numberStepper);
        for (int i = 0; i < times; i++) {
            stepper.getChildAt(2).performClick();
        }
    }

    /** Pays and gives the buyer form. */
    static SelectDialog pay(VoucherActivity voucher) {
        voucher.findViewById(R.id.buttonPay).performClick();
        waitFor(() -> voucher.getSupportFragmentManager().findFragmentByTag("CHARGE") != null);
        return (SelectDialog) voucher.getSupportFragmentManager().findFragmentByTag("CHARGE");
    }

    static void fill(SelectDialog form, String name, String phone, String email) {
        View view = form.requireView();
        ((EditText) view.findViewById(R.id.nameEditTextSelect)).setText(name);
        ((EditText) view.findViewById(R.id.phoneEditTextSelect)).setText(phone);
        ((EditText) view.findViewById(R.id.emailEditTextSelect)).setText(email);
        view.findViewById(R.id.okBtnSelect).performClick();
    }

    /** Fills the form and waits for the success dialog of the charge. */
    static Dialog buy(SelectDialog form) {
        fill(form, "Asha", "9876543210", "asha@example.com");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the screen as the system does: the activity is made anew and its view models stay. */
    static <T extends Activity> T turn(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(Shadow.extract(activity), "controller");
        activity.recreate();
        waitFor(activity::isDestroyed);
        return controller.get();
    }

    /** The row at that position, once the list has scrolled to it and laid it out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
