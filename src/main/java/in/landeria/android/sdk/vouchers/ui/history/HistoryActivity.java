/*
 * Shows the user's voucher transaction history in a list and fetches the data through
 * HistoryViewModel. onCreate first builds the view model, the adapter and the toolbar, then
 * attaches observers and starts the fetch. The histories list is the same object the adapter
 * reads, so new data is written into it in place and the adapter is then notified. A state
 * observer shows the loading dialog, dismisses it or dismisses it with an error toast, and a
 * history observer fills the list or shows the response message.
 */
package in.landeria.android.sdk.vouchers.ui.history;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.network.model.History;
import in.landeria.android.sdk.vouchers.ui.common.LoadingDialog;
import in.landeria.android.sdk.vouchers.ui.history.adapter.HistoryAdapter;
import in.landeria.android.sdk.vouchers.utils.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HistoryActivity extends AppCompatActivity {

    private HistoryViewModel viewModel;
    private LoadingDialog loadingDialog;

    private HistoryAdapter historyAdapter;
    /**
     * The same instance is handed to HistoryAdapter, so it must be cleared and refilled, never
     * reassigned, or the adapter keeps drawing the old list.
     */
    private List<History> histories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vouchers_activity_history);
        // setupViews must run before setupListener, because the observers dereference viewModel
        // and historyAdapter, which setupViews assigns.
        setupViews();
        setupClickListener();
        setupListener();
    }

    private void dismissLoadingDialog() {
        // loadingDialog is null until the first LOADING state arrives; the visibility check skips
        // dismissing a dialog that is not currently shown.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    private void setupClickListener() {

    }

    private void setupListener() {
        // A null state is ignored; the state values map one to one to show, dismiss, or dismiss
        // plus a long error toast.
        viewModel.getState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    case LOADING:
                        showLoadingDialog("Loading...");
                        break;
                    case DISMISS:
                        dismissLoadingDialog();
                        break;
                    case SOMETHING_WRONG:
                        dismissLoadingDialog();
                        Toast.makeText(getApplicationContext(), "Something went wrong!",
                                Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

        // The status is compared against literals, so a null or unknown status, for example
        // "pending", falls through to the generic toast.
        viewModel.getHistory().observe(this, response -> {

            if (response != null) {

                String status = response.getStatus();

                if ("success".equals(status)) {
                    // The anonymous TypeToken subclass keeps the generic List<History> type, which
                    // erasure would otherwise hide from Gson.
                    Type historyListType = new TypeToken<List<History>>() {
                    }.getType();

                    // Re-serialize the untyped response data to read it as a list of History items
                    List<History> historyList = new Gson().fromJson(
                            new Gson().toJson(response.getData()), historyListType
                    );

                    // Replacing the contents in place and then calling notifyDataSetChanged
                    // redraws every row from the new data.
                    histories.clear();
                    histories.addAll(historyList);
                    historyAdapter.notifyDataSetChanged();

                } else if ("failed".equals(status)) {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();

                }

            }

        });

        // Connectivity is checked once per onCreate; when offline only a toast is shown and
        // nothing here retries the fetch.
        boolean connected = NetworkUtil.Companion.isNetworkAvailable(getApplicationContext());
        if (connected) {
            viewModel.fetchHistory();
        } else {
            Toast.makeText(getApplicationContext(), "Phone not connected to internet. Please connect to internet.",
                    Toast.LENGTH_LONG).show();
        }

    }

    private void setupRecyclerView() {
        historyAdapter = new HistoryAdapter(getApplicationContext(), histories);
        RecyclerView view = findViewById(R.id.historyRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        view.setAdapter(historyAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Vouchers History");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());
    }

    private void setupViews() {
        // Scoping the view model to this activity returns the same instance after a configuration
        // change, although setupListener still fetches again on each onCreate.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        setupRecyclerView();
        setupToolbar();
    }

    private void showLoadingDialog(String message) {
        // Each call creates a new dialog and overwrites the reference, so dismissLoadingDialog
        // acts only on the most recent one.
        loadingDialog = LoadingDialog.Companion.newInstance(message);
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

}
