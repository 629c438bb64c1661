/*
 * Shows the total base fare of the seats picked in the booking store next to the cached prepaid
 * balance, and on Pay asks for confirmation before charging through the view model. onCreate must
 * create the view model before setupListeners runs, since that method uses it at once. The state
 * observer opens and closes the loading dialog and shows an error toast. The payment-status
 * observer deducts the fare from the cached balance once, then shows a success dialog that goes
 * back to HomeActivity, or toasts the failure.
 */
package in.landeria.android.sdk.raybus.ui.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.Seat;
import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.common.LoadingDialog;
import in.landeria.android.sdk.raybus.ui.common.SelectDialog;
import in.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore;
import in.landeria.android.sdk.raybus.utils.NetworkUtil;
import in.landeria.android.sdk.raybus.utils.SharedPref;

import java.math.BigDecimal;
import java.util.Locale;

public final class PaymentActivity extends AppCompatActivity {
    /**
     * Starts at zero and is summed only once, in setupDefaults during onCreate. Both the balance
     * check and the later deduction read it.
     */
    private BigDecimal totalFare = new BigDecimal("0");
    PaymentViewModel viewModel;
    private LoadingDialog loadingDialog;

    private  void setupClickListener() {
        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener((view) -> {
            onBackPressed();
        });
    }

    @SuppressLint("SetTextI18n")
    private void setupDefaults() {

        // If there is no seat list, the total stays zero. For example, seats with base fares 500
        // and 450 give 950.
        Iterable<Seat> seats = BookingDataStore.Companion.getInstance().getSelectedSeats();
        if (seats != null) {
            for (Seat seat :
                    seats) {
                totalFare = totalFare.add(seat.getBaseFare());
            }
        }
        ((TextView) findViewById(R.id.tvAmount)).setText(getString(R.string.rupee_unicode) + " " + totalFare);
        String userBal = SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL);
        ((TextView) findViewById(R.id.tv_prepaid_balance)).setText(getString(R.string.rupee_unicode) + userBal);

        ((Button) findViewById(R.id.btn_pay)).setOnClickListener(view -> {

            // The balance is read again on every click, so a deduction made after a charge is seen
            // on the next tap. A missing value counts as 0, so any fare above zero leads to the
            // low-balance dialog.
            final double balance = SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL) != null ? Double.parseDouble(
                    SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL)) : 0;

            // Compared as doubles, so an exact match is enough to pay. For example, a balance of
            // 950.0 and a fare of 950 go to the charge dialog.
            if(balance <totalFare.doubleValue()) {
               // Both buttons only dismiss this dialog, so no charge is made.
               final SelectDialog dialog = SelectDialog.Companion.newInstance("Your account balance is low. Balance = ₹" + balance);


               dialog.setListener(  new SelectDialog.OnButtonClickListener() {
                   @Override
                   public void onOkButtonClicked() {
                       dialog.dismiss();
                   }

                   @Override
                   public void onCancelButtonClicked() {
                       dialog.dismiss();
                   }
               });
dialog.show(getSupportFragmentManager(),"LOWBAL");
            } else {
                final SelectDialog dialog = SelectDialog.Companion.newInstance("You will be charge for ₹" + totalFare + ". Balance = ₹" + balance);
                dialog.setListener(  new SelectDialog.OnButtonClickListener() {
                    @Override
                    public void onOkButtonClicked() {
                        // Connectivity is checked only when OK is pressed. With no connection, a
                        // toast replaces the charge, and the dialog closes either way.
                        if (NetworkUtil.Companion.isNetworkAvailable(getApplicationContext())) {
                            viewModel.charge();
                        } else {
                            Toast.makeText(getApplicationContext(), "Phone not connected to internet. Please connect to internet.", Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelButtonClicked() {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "CHARGE");
            }

        });
    }


    private void setupListeners() {
        // Null states are ignored. LOADING makes a new loading dialog each time and overwrites the
        // field. DISMISS and SOMETHING_WRONG close it only while it is visible.
        viewModel.getState().observe(this, (state) -> {
            if (state == null) return;
            switch (state) {
                case LOADING: {
                    showLoadingDialog(getString(R.string.booking));
                    break;
                }
                case DISMISS: {
                    if (loadingDialog != null && loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    break;
                }
                case SOMETHING_WRONG:
                    if (loadingDialog != null && loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                    break;
            }
        });
        viewModel.getPaymentStatus().observe(this, (response) -> {
            if (response == null) return;
            String status = response.getStatus();
            if ("success".equals(status)) {
                // Deduct the charged fare from the locally cached balance, once a charge
                if (!viewModel.getFareTaken()) {
                    // The fareTaken flag lives in the view model, so a status delivered again to a
                    // new observer does not deduct twice. For example, a cached "1000" and a fare
                    // of 950 store "50.00". The "0" default applies when the key is absent.
                    String bal = SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL, "0");
                    String newBalance = String.format(Locale.ENGLISH, "%.2f", bal != null ? Double.parseDouble(bal) - totalFare.doubleValue() : null);
                    SharedPref.Companion.getInstance().put(SharedPref.Key.USER_BAL, newBalance);
                    viewModel.setFareTaken(true);
                }
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_success);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.findViewById(R.id.btnClose).setOnClickListener((v) -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and
                    // the activities above it, this one included, are closed.
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
                dialog.show();
            } else {
                // A "failed" status shows the server's message, and any other status shows a
                // generic toast.
                if ("failed".equals(status)) {

                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The reference is kept so the state observer can dismiss this dialog later.
     */
    private void showLoadingDialog(String msg) {
        loadingDialog = LoadingDialog.Companion.newInstance(msg);
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Scoped to this activity, so the view model and its fareTaken flag survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        setupDefaults();
        setupClickListener();
        setupListeners();
    }

}
