/*
 * Exercises the home search form under Robolectric. The city fields start PlaceSelectionActivity
 * for a result, and the tests hand cities back as JSON through receiveResult instead of running
 * the picker. The checks cover the destination picker opening by itself with the source's cityId,
 * the swap, and the search intent to AvailableTripActivity with JSON cities and today's date. They
 * also cover the validation toasts, and a rebuilt form reloading its offers. Before each test the
 * server is started and home is entered. pick pops the next recorded picker intent and checks its
 * target and its sourceId extra.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.click;
import static in.landeria.android.sdk.raybus.BusTestSupport.enter;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.network.seatseller.model.City;
import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.home.PlaceSelectionActivity;
import in.landeria.android.sdk.raybus.ui.list.AvailableTripActivity;
import in.landeria.android.sdk.raybus.utils.Constants;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFormTest {

    /**
     * These are the same JSON shape the picker returns; cityId 101 is what the destination picker
     * then receives as sourceId "101".
     */
    static final String MUMBAI = "{\"id\":1,\"cityId\":101,\"name\":\"Mumbai\"}";
    static final String PUNE = "{\"id\":2,\"cityId\":102,\"name\":\"Pune\"}";

    private HomeActivity home;

    @Before
    public void enterHome() throws Exception {
        BusTestSupport.startServer();
        home = enter();
    }

    /** Offers load, both cities come from the picker (the destination one told the source), swap, search. */
    @Test
    public void picksCitiesSwapsAndSearches() {
        RecyclerView offers = home.findViewById(R.id.rvNewOffers);
        // The offers load asynchronously, so the test waits for the two rows before using the
        // form.
        waitFor(() -> offers.getAdapter().getItemCount() == 2);

        click(home.findViewById(R.id.edFromCity));
        // The source picker is opened with no sourceId extra, so pick expects null.
        Intent sourcePick = pick(null);
        // receiveResult delivers the result as if the picker had finished, matched to the intent
        // home sent.
        shadowOf(home).receiveResult(sourcePick, Activity.RESULT_OK, new Intent().putExtra("selected_city", MUMBAI));
        // with no destination yet, the destination picker opens by itself, for cities reached from Mumbai
        Intent destinationPick = pick("101");
        shadowOf(home).receiveResult(destinationPick, Activity.RESULT_OK, new Intent().putExtra("selected_city", PUNE));
        assertEquals("Mumbai", text(R.id.edFromCity));
        assertEquals("Pune", text(R.id.edToCity));

        click(home.findViewById(R.id.ivSwap));
        assertEquals("Pune", text(R.id.edFromCity));
        assertEquals("Mumbai", text(R.id.edToCity));

        // The search button records its launch, and getNextStartedActivity pops it for the checks
        // below.
        click(home.findViewById(R.id.btnSearch));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(AvailableTripActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Pune", new Gson().fromJson(search.getStringExtra("source"), City.class).getName());
        assertEquals("Mumbai", new Gson().fromJson(search.getStringExtra("destination"), City.class).getName());
        // The date extra uses the app's own day-month-year formatter on today's date, so a search
        // with no date picked is for today.
        assertEquals(Constants.DateFormat.INSTANCE.getDAY_MONTH_YEAR_FORMATTER().format(new Date()), search.getStringExtra("date"));
    }

    /** No search without a source, nor between one city and itself. */
    @Test
    public void refusesIncompleteOrCircularSearches() {
        // No city has been picked yet, so the source error toast is expected.
        click(home.findViewById(R.id.btnSearch));
        assertEquals(home.getString(R.string.error_select_source), ShadowToast.getTextOfLatestToast());

        click(home.findViewById(R.id.edFromCity));
        shadowOf(home).receiveResult(pick(null), Activity.RESULT_OK, new Intent().putExtra("selected_city", MUMBAI));
        // Mumbai comes back as the destination too, so both fields hold cityId 101.
        shadowOf(home).receiveResult(pick("101"), Activity.RESULT_OK, new Intent().putExtra("selected_city", MUMBAI));
        // The queued picker launches are cleared, so the null check below sees only what the
        // search button might start.
        shadowOf(home).clearNextStartedActivities();
        click(home.findViewById(R.id.btnSearch));
        assertEquals(home.getString(R.string.error_source_destination_same), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Turned, the form is rebuilt and loads its offers; the form it replaced hears nothing more. */
    @Test
    public void turnedFormLoadsItsOffers() {
        // A second HomeActivity is built from the same intent, so the home set up by the @Before
        // method stays alive beside it.
        ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup();
        waitFor(() -> ((RecyclerView) turned.get().findViewById(R.id.rvNewOffers)).getAdapter().getItemCount() == 2);
        // This toast count is the baseline for the two toasts expected after the recreate.
        int toasts = ShadowToast.shownToastCount();
        turned.recreate();
        // the offers it still holds, then the ones it fetches again
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals(2, ((RecyclerView) turned.get().findViewById(R.id.rvNewOffers)).getAdapter().getItemCount());
    }

    /** The picker the form started, with the source it was told about. */
    private Intent pick(String sourceId) {
        // Each call consumes one recorded launch, so successive calls see the source picker and
        // then the destination picker in order.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PlaceSelectionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(sourceId, started.intent.getStringExtra("sourceId"));
        return started.intent;
    }

    /**
     * Reads a field's shown text from the home activity.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
