/*
 * Shows the voucher home screen: a banner slider, a list of category and brand rows, and the
 * wallet balance. onCreate inflates the layout, builds the view model and adapters over the shared
 * field lists, wires banner clicks, registers observers and then asks the view model to fetch
 * data. A success response is converted to GroupResponse, and the field lists are cleared and
 * refilled in place rather than replaced. The category and brand adapters are then appended to the
 * ConcatAdapter and every adapter is notified. The toolbar menu opens the voucher history screen.
 */
package in.landeria.android.sdk.vouchers.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.Brand;
import in.landeria.android.sdk.vouchers.network.model.CategoryGroup;
import in.landeria.android.sdk.vouchers.network.model.GroupResponse;
import in.landeria.android.sdk.vouchers.network.model.OfferGroup;
import in.landeria.android.sdk.vouchers.ui.common.LoadingDialog;
import in.landeria.android.sdk.vouchers.ui.history.HistoryActivity;
import in.landeria.android.sdk.vouchers.ui.home.adapter.BrandAdapter;
import in.landeria.android.sdk.vouchers.ui.home.adapter.CategoryAdapter;
import in.landeria.android.sdk.vouchers.ui.home.adapter.WebBannerAdapter;
import in.landeria.android.sdk.vouchers.ui.offer.OfferActivity;
import in.landeria.android.sdk.vouchers.utils.NetworkUtil;
import in.landeria.android.sdk.vouchers.utils.SharedPref;
import in.landeria.android.sdk.vouchers.views.slider.BannerLayout;

import java.util.ArrayList;
import java.util.List;

public final class HomeActivity extends AppCompatActivity  {
    private HomeViewModel viewModel;
    private ConcatAdapter concatAdapter;
    private CategoryAdapter categoryAdapter;
    private BrandAdapter brandAdapter;
    private WebBannerAdapter webBannerAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Holds one image URL per offer group, in the same order as offerGroups, so banner position N
     * matches offerGroups index N.
     */
    private List<String> banners = new ArrayList<>();
    private List<CategoryGroup> categoryGroups = new ArrayList<>();
    private List<OfferGroup> offerGroups = new ArrayList<>();
    private List<Brand> brandGroups = new ArrayList<>();
    private List<Brand> popularBrands = new ArrayList<>();


    /**
     * Appends in list order, so category rows come before brand rows in the concatenated list.
     */
    private void addAdapterToConcatAdapter(final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> list) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : list) {
            concatAdapter.addAdapter(adapter);
        }
    }

    /**
     * The field stays null until the first LOADING state, and only a dialog that is showing gets
     * dismissed.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isVisible())
            loadingDialog.dismiss();
    }

    private void notifyAdapter() {
        categoryAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();
        concatAdapter.notifyDataSetChanged();
        // When there are no banners the banner view has already been hidden in updateAdapterData,
        // so its adapter is not notified.
        if (banners.isEmpty()) return;
            webBannerAdapter.notifyDataSetChanged();
    }

    private void setupClickListeners() {
        webBannerAdapter.setOnBannerItemClickListener(position -> {
            // The position indexes offerGroups directly because banners is built from the offer
            // groups in order; the chosen group travels to OfferActivity as JSON.
            OfferActivity.Companion.launchActivity(this,new Gson().toJson(offerGroups.get(position)));
        });
    }

    private void setupListeners() {
        // Null states are ignored; LOADING opens a new dialog, while DISMISS and SOMETHING_WRONG
        // close it, and the latter also shows an error toast.
        viewModel.getState().observe(this, state -> {
            if (state == null) return;
            switch (state) {
                case LOADING:
                    showLoadingDialog("Loading...");
                    break;

                case DISMISS:
                    dismissLoadingDialog();
                    break;

                case SOMETHING_WRONG:
                    dismissLoadingDialog();
                    Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                    break;
            }
        });

        // "success" refreshes the lists and adapters, "failed" shows the server's message, and any
        // other status shows a generic error.
        viewModel.getCategories().observe(this, response -> {
            if (response == null) return;
            final String status = response.getStatus();
            if ("success".equals(status)) {
                updateAdapterData(response.getData());
                final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = new ArrayList<>();
                adapters.add(categoryAdapter);
                // The brand section is added only when the response held at least one brand.
                if (!brandGroups.isEmpty()) {
                    adapters.add(brandAdapter);
                }
                addAdapterToConcatAdapter(adapters);
                notifyAdapter();
            } else if ("failed".equals(status)) {
                Toast.makeText(this,response.getMessage(),Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"Something went wrong!!!",Toast.LENGTH_SHORT).show();
            }
        });

        // Both observers are registered before the fetch starts; when offline the screen shows
        // only a toast and does not retry.
        if (NetworkUtil.Companion.isNetworkAvailable(getApplicationContext()))
            viewModel.fetchCategories();
        else
            Toast.makeText(getApplicationContext(),"Phone not connected to internet. Please connect to internet.",Toast.LENGTH_LONG).show();
    }

    /**
     * The adapters receive the field lists themselves, which is why updateAdapterData refills
     * those lists instead of assigning new ones.
     */
    private void setupRecyclerView() {
        concatAdapter = new ConcatAdapter();
        categoryAdapter = new CategoryAdapter(getApplicationContext(), categoryGroups);
        brandAdapter = new BrandAdapter(getApplicationContext(), brandGroups);
        webBannerAdapter = new WebBannerAdapter(getApplicationContext(), banners);
        ((BannerLayout)findViewById(R.id.bannerRecyclerView)).setAdapter(webBannerAdapter);

        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(concatAdapter);
    }

    private void setupToolbar() {
       setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Home");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());
    }

    private void setupViews() {
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        setupRecyclerView();
        setupToolbar();
    }

    private void showLoadingDialog(String message) {
        // Each LOADING state creates a fresh dialog and overwrites the previous reference.
        loadingDialog = LoadingDialog.Companion.newInstance(message);
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }


    @SuppressLint("SetTextI18n")
    private void updateAdapterData(final Object data) {
        // Round-trip through JSON to map the untyped response data onto GroupResponse
        final GroupResponse groupResponse = new Gson().fromJson(
                new Gson().toJson(data),
                GroupResponse.class
        );

        // Clearing first means a repeated response replaces the old content instead of duplicating
        // it.
        categoryGroups.clear();
        offerGroups.clear();
        brandGroups.clear();
        banners.clear();

        categoryGroups.addAll(groupResponse.getCategories());
        offerGroups.addAll(groupResponse.getOfferGroups());
        brandGroups.addAll(groupResponse.getBrands());

        final List<String> imageList = new ArrayList<>();

        for(OfferGroup offerGroup: groupResponse.getOfferGroups()){
            // The offer group's image name is appended to a fixed storage base, giving one URL per
            // offer group.
            imageList.add("http://services.vouchers.example/storage/"+offerGroup.getImage());
        }

        banners.addAll(imageList);
        // With zero offer groups the slider is hidden; this code never makes it visible again.
        if (banners.size() == 0) {
            ((BannerLayout) findViewById(R.id.bannerRecyclerView)).setVisibility(View.GONE);
        }

        // The balance is stored under DMR_BAL for other screens and shown with a rupee prefix.
        SharedPref.Companion.getInstance().put(SharedPref.Key.DMR_BAL, groupResponse.getBalance());
        ((TextView) findViewById(R.id.tvVoucherBalance)).setText("Wallet Balance : ₹" + groupResponse.getBalance());
    }


    @Override
    public void onBackPressed(){
        // Only the default back handling runs.
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voucher_home);
        // setupViews must come first because the click listeners need webBannerAdapter, and
        // setupListeners comes last because it starts the fetch.
        setupViews();
        setupClickListeners();
        setupListeners();

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.voucher_toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The history item opens HistoryActivity; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_voucher_history) {
            startActivity(new Intent(this, HistoryActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
