/*
 * Shows a three-column menu grid, closes on the close button, and reacts to the view model's bank
 * list and loading state. onCreate gets the view model, inflates the layout, then sets up the
 * grid, the click handler and the observers in that order. The lazy view fields call findViewById
 * on first use, so none may be read before setContentView. Bank lists from the view model are
 * stored on the application instance, and the LOADING and DISMISS states show and hide a loading
 * dialog.
 */
package com.lordafen.aepssdk.ui.main;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordafen.aepssdk.data.MainMenu;
import com.lordafen.aepssdk.ui.action.ActionActivity;

import app.aeps.sdk.R;
import app.aeps.application.AepsApplication;
import app.aeps.ui.SpacingItemDecoration;
import app.aeps.sdk.ui.loading.LoadingDialog;
import aeps.ui.main.MainActivityViewModel;
import app.aeps.sdk.ui.main.MenuAdapter;
import aeps.scan.repository.LoadingState;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends AppCompatActivity implements MenuAdapter.OnMenuClickListener {

    /**
     * Each view is looked up once, on the first getValue call, and the Lazy returns the cached
     * view after that.
     */
    public final Lazy<ImageView> close = LazyKt.lazy(() -> findViewById(R.id.close));
    public final Lazy<ImageView> logoView = LazyKt.lazy(() -> findViewById(R.id.logo));
    public final Lazy<Guideline> guideline = LazyKt.lazy(() -> findViewById(R.id.guideline));
    public final Lazy<RecyclerView> menuRecyclerView = LazyKt.lazy(() -> findViewById(R.id.menu_recycler_view));

    public MenuAdapter menuAdapter;

    /**
     * Holds the most recently shown dialog so a later DISMISS state can close it; it is null until
     * the first LOADING state.
     */
    public LoadingDialog loadingDialog;

    public MainActivityViewModel mainActivityViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before setupListeners runs, since that method observes its data.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        setContentView(R.layout.aeps_activity_main);
        setupViews();
        setupClickListeners();
        setupListeners();
    }

    @Override
    public void onMenuClick(String name) {
        // Passes the name the adapter reports for the tapped entry to ActionActivity's start
        // helper.
        ActionActivity.Companion.start(this, name);
    }

    public final void setupViews() {
        setupRecyclerView();
    }

    public final ImageView getClose() {
        return close.getValue();
    }

    public final RecyclerView getMenuRecyclerView() {
        return menuRecyclerView.getValue();
    }

    public final void setupRecyclerView() {
        ArrayList<MainMenu> menus = CollectionsKt.arrayListOf(
            new MainMenu(getString(R.string.aeps_menu_withdrawal), "aeps_money_withdraw"),
            new MainMenu(getString(R.string.aeps_menu_enquiry), "aeps_enquiry"),
            new MainMenu(getString(R.string.aeps_menu_mini_statement), "aeps_mini_statement")
        );
        // Three columns for three entries, so the whole menu fits in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        menuAdapter = new MenuAdapter(this, menus, this);

        RecyclerView recyclerView = getMenuRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(menuAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getApplicationContext(), R.dimen.bank_spacing));
    }

    public final void setupClickListeners() {
        getClose().setOnClickListener(view -> finish());
    }

    public final void setupListeners() {
        // The observers are tied to this activity's lifecycle; a null list is ignored and the
        // banks stored earlier are kept.
        mainActivityViewModel.getBankList().observe(this, list -> {
            if (list != null) {
                // Reset the stored banks before storing the new list
                AepsApplication.Companion.getInstance().setBanks(new ArrayList<>());
                AepsApplication.Companion.getInstance().setBanks(list);
            }
        });
        mainActivityViewModel.getLoadingState().observe(this, state -> handleState(state));
    }

    public final void handleState(LoadingState state) {
        switch (state) {
            case LOADING:
                // A new dialog is built on every LOADING state, and it replaces the reference to
                // any earlier one.
                loadingDialog = LoadingDialog.LoadingDialogFactory.newInstance(getString(R.string.aeps_bank_req_message));
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                return;
            case DISMISS:
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                return;
            // States other than LOADING and DISMISS leave the dialog as it is.
            default:
                return;
        }
    }
}
