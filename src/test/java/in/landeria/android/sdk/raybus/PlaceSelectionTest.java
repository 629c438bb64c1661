/*
 * Drives the city picker under Robolectric against the test server started by BusTestSupport. The
 * home form's source field starts the picker for a result, and the test builds a real
 * PlaceSelectionActivity from that recorded intent. The first test checks the listing,
 * case-insensitive search filtering and the JSON city returned as the result. The second makes the
 * device look offline while the picker is created, restores the network and recreates the picker.
 * It then checks that loading ends in DISMISS with no dialog left, and that a second recreate
 * fetches again. Both read the shown names through names.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.click;
import static in.landeria.android.sdk.raybus.BusTestSupport.clickRow;
import static in.landeria.android.sdk.raybus.BusTestSupport.enter;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.network.seatseller.model.City;
import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.home.PlaceSelectionActivity;
import in.landeria.android.sdk.raybus.ui.home.PlaceSelectionLoading;
import in.landeria.android.sdk.raybus.ui.home.PlaceSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlaceSelectionTest {

    /** Opens without a source, lists the cities buses leave from, filters as typed, returns the pick. */
    @Test
    public void listsFiltersAndReturnsTheCity() throws Exception {
        BusTestSupport.startServer();
        HomeActivity home = enter();
        click(home.findViewById(R.id.edFromCity));
        // Robolectric only records the intent that home started, so building the picker from
        // getNextStartedActivityForResult gives it the same extras home sent.
        PlaceSelectionActivity picker = Robolectric.buildActivity(PlaceSelectionActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.searchPlacesRecyclerView);
        // The cities arrive asynchronously, so waitFor polls until the adapter holds both of them.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Mumbai", "Pune"), names(picker));

        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("pune", false);
        // The lowercase query "pune" still matches Pune, so filtering ignores case, and the list
        // drops from 2 rows to 1.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The pick comes back as a City serialised to JSON under "selected_city", so Gson rebuilds
        // it to check its name and cityId.
        City city = new Gson().fromJson(shadowOf(picker).getResultIntent().getStringExtra("selected_city"), City.class);
        assertEquals("Pune", city.getName());
        assertEquals(Long.valueOf(102), city.getCityId());
    }

    /** Opened offline, then online and turned: the list loads and no loading dialog is left behind. */
    @Test
    public void turnedOnceOnlineLoadsAndLeavesNoDialog() throws Exception {
        BusTestSupport.startServer();
        HomeActivity home = enter();
        click(home.findViewById(R.id.edFromCity));
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be put back after the offline start.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline while the picker is created.
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<PlaceSelectionActivity> picker = Robolectric.buildActivity(PlaceSelectionActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();
        shadowOf(network).setActiveNetworkInfo(online);
        // The view model outlives the recreate, so the provider below returns the same instance
        // the first picker used.
        picker.recreate();
        PlaceSelectionViewModel model = new ViewModelProvider(picker.get()).get(PlaceSelectionViewModel.class);
        // DISMISS is the loading state that says the fetch has ended.
        waitFor(() -> model.getState().getValue() == PlaceSelectionLoading.DISMISS);
        assertEquals(List.of("Mumbai", "Pune"), names(picker.get()));
        assertNull(picker.get().getSupportFragmentManager().findFragmentByTag("loadingDialog"));

        // turned again, the cities are fetched anew and listed once
        BusBaseResponse loaded = model.getPlaces().getValue();
        picker.recreate();
        // This compares references, so the wait ends only when a new response object replaces the
        // held one, that is, after a fresh fetch.
        waitFor(() -> model.getPlaces().getValue() != loaded);
        // At least two rows is enough to stop waiting; the exact assert that follows fails if the
        // refetch added the cities twice.
        waitFor(() -> ((RecyclerView) picker.get().findViewById(R.id.searchPlacesRecyclerView)).getAdapter().getItemCount() >= 2);
        assertEquals(List.of("Mumbai", "Pune"), names(picker.get()));
    }

    /**
     * Returns the names in the order of the view model's filtered city list, which is the list the
     * picker shows.
     */
    private static List<String> names(PlaceSelectionActivity picker) {
        List<String> names = new ArrayList<>();
        for (City city : new ViewModelProvider(picker).get(PlaceSelectionViewModel.class).getOldFilteredCities()) {
            names.add(city.getName());
        }
        return names;
    }
}
