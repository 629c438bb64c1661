/*
 * Lets the user pick a city from a list fetched for a source id passed in the intent, then returns
 * that city to the caller. onCreate reads the id, builds the view model and list, then wires
 * observers: a places response opens the search box or shows a toast, and state changes open or
 * close a loading dialog. Typing filters locally, and a diff moves only the changed rows into the
 * list the adapter shows. A tap returns the city with RESULT_OK, and the back button returns
 * RESULT_CANCELED.
 */
package in.landeria.android.sdk.raybus.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.network.seatseller.model.City;
import in.landeria.android.sdk.raybus.ui.common.LoadingDialog;
import in.landeria.android.sdk.raybus.ui.home.adapter.PlaceAdapter;
import in.landeria.android.sdk.raybus.utils.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceSelectionActivity extends AppCompatActivity implements PlaceAdapter.OnCityItemsClickListener {

    private final String myTag = "PlaceSelectionActivity";

    private String sourceId;

    private ConcatAdapter concatAdapter;
    private PlaceAdapter placeAdapter;

    private PlaceSelectionViewModel viewModel;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null if the caller set no extra, and it is passed on unchanged to the search.
        sourceId = getIntent().getStringExtra("sourceId");

        setContentView(R.layout.activity_place_selection);
        // setupRecyclerView must run first because it creates the view model that setupListener
        // uses right away.
        setupRecyclerView();
        setupListener();
    }

    private void setupListener() {
        // A null response is ignored. Status "success" opens the search box for typing, "failed"
        // shows the response message, and any other status shows a generic toast.
        viewModel.getPlaces().observe(this, (BusBaseResponse response) -> {
            if (response != null) {
                String status = response.getStatus();
                if (Intrinsics.areEqual(status, "success")) {
                    ((SearchView)findViewById(R.id.searchView)).setFocusable(true);
                    ((SearchView)findViewById(R.id.searchView)).setIconified(false);
                } else if (Intrinsics.areEqual(status, "failed")) {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        viewModel.getState().observe(this, (PlaceSelectionLoading state)->{
            if (state != null) {
                switch (state) {
                    case LOADING:
                        // This replaces any dialog already shown and keeps the new one in
                        // loadingDialog so that DISMISS and SOMETHING_WRONG can close it.
                        this.showLoadingDialog(this.getString(R.string.message_searching_places));
                        break;
                    case SOMETHING_WRONG:
                        DialogFragment dialog = this.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Toast.makeText(this.getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                        break;
                    case DISMISS:
                        dialog = this.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The fetched cities are in the adapter's list by now.
                        placeAdapter.notifyDataSetChanged();

                        break;
                    default:
                        break;
                }
            }

        });

        // Without a network the search is never started, so the list stays empty and no loading
        // dialog appears.
        if (NetworkUtil.Companion.isNetworkAvailable(this)) {
            viewModel.search(sourceId);
        } else {
            Toast.makeText(this, "Phone not connected to internet. Please connect to internet.", Toast.LENGTH_LONG).show();
        }


        ((ImageView)findViewById(R.id.ivBack)).setOnClickListener(view -> {
            // An empty result intent tells the caller that no city was chosen.
            this.setResult(Activity.RESULT_CANCELED, new Intent());
            this.finish();
        });

        ((SearchView)findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onQueryTextChange(String newText) {
                // Only queries longer than three characters filter the list: "Pune" (4) does,
                // while "Goa" (3) or null leave the list as it is.
                if (newText != null && newText.length() > 3) {
                    // Filter the cached cities, then push only the changed rows to the adapter
                    viewModel.searchLocal(newText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(()->{
                        List<City> oldFilteredCities = viewModel.getOldFilteredCities();
                        List<City> filteredCities = viewModel.getFilteredCities();
                        // The diff must be computed before the old list is overwritten below,
                        // because the callback holds that same list. Clearing it first would make
                        // both sides equal, and nothing would be dispatched.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlaceDiffUtilCallback(oldFilteredCities, filteredCities));
                        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(\n         \u2026                        )");

                        oldFilteredCities.clear();
                        // oldFilteredCities now matches filteredCities and becomes the old side of
                        // the next diff. It is also the list handed to the adapter in
                        // setupRecyclerView.
                        oldFilteredCities.addAll(filteredCities);

                        diffResult.dispatchUpdatesTo(placeAdapter);
                    });




                }
                // Returning false lets the SearchView keep its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

    }

    private void setupRecyclerView() {
        viewModel = new ViewModelProvider(this).get(PlaceSelectionViewModel.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        List<City> oldFilteredCities = viewModel.getOldFilteredCities();
        // The adapter shows the view model's old filtered list, which the query listener refills
        // after each diff.
        placeAdapter = new PlaceAdapter(this, oldFilteredCities);
        placeAdapter.setOnCityItemsClickListener(this);

        ((RecyclerView)this.findViewById(R.id.searchPlacesRecyclerView)).setLayoutManager(manager);
        ((RecyclerView)this.findViewById(R.id.searchPlacesRecyclerView)).setHasFixedSize(true);
        ((RecyclerView)this.findViewById(R.id.searchPlacesRecyclerView)).setAdapter(placeAdapter);
    }

    private void showLoadingDialog(String message) {
        // An earlier dialog still shown, also one restored with a recreated activity, is closed
        // before a new one takes its place.
        DialogFragment earlier = (DialogFragment) getSupportFragmentManager().findFragmentByTag("loadingDialog");
        if (earlier != null) {
            earlier.dismiss();
        }
        // The field is set before show so that the state observer can dismiss this instance.
        this.loadingDialog = LoadingDialog.Companion.newInstance(message);
        this.loadingDialog.show(this.getSupportFragmentManager(), "loadingDialog");
    }

    @Override
    public void onItemClicked(City city) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intent intent = new Intent();
        // Gson serializes the city to JSON under "selected_city", and the caller parses it back
        // from there.
        intent.putExtra("selected_city", new Gson().toJson(city));
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();

    }

    /**
     * Matches cities by id to work out which rows were inserted, removed or moved between two
     * filtered lists.
     */
    public static final class PlaceDiffUtilCallback extends DiffUtil.Callback {
        private final List<City> oldList;
        private final List<City> newList;

        public PlaceDiffUtilCallback(List<? extends City> oldList, List<? extends City> newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");

            this.oldList = (List<City>) oldList;
            this.newList = (List<City>) newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Ids are compared with null-safe equality, so two cities whose ids are both null
            // count as the same item.
            return Intrinsics.areEqual(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows with the same id are always treated as unchanged, so only insertions, removals
            // and moves are dispatched and matched rows are not rebound.
            return true;
        }

    }

}
