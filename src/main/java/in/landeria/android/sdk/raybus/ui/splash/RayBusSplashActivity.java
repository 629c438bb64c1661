/*
 * Starts the bus section from the host app: launchActivity passes the user id and auth token as
 * extras, and onCreate stores both in SharedPref before anything else runs. It then asks the view
 * model for the user's details and watches its state. On DISMISS it saves the balance and opens
 * HomeActivity with the token, or toasts the server's message; on SOMETHING_WRONG it toasts a
 * generic error. In both of those cases the activity finishes, so it does not stay behind the next
 * screen.
 */
package in.landeria.android.sdk.raybus.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.network.model.UserDetail;
import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.utils.SharedPref;

/**
 * Entry of the bus part: keeps the signed-in user's tokens for TokenInterceptor, loads the wallet
 * balance from details and opens the home shell.
 */
public final class RayBusSplashActivity extends AppCompatActivity {

    /**
     * Extra keys written by Companion.launchActivity and read back in onCreate; both sides must
     * use the same strings.
     */
    private static final String USER_ID = "user_id";
    private static final String AUTH_TOKEN = "auth_token";

    public static final Companion Companion = new Companion();

    private RayBusSplashViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ray_bus_splash);
        // init must come before any getInstance call below.
        SharedPref.Companion.init(this);
        String authToken = getIntent().getStringExtra(AUTH_TOKEN);
        SharedPref.Companion.getInstance().put(SharedPref.Key.ACCESS_TOKEN, authToken);
        // The user id is stored under SERVER_TOKEN.
        SharedPref.Companion.getInstance().put(SharedPref.Key.SERVER_TOKEN, getIntent().getStringExtra(USER_ID));

        viewModel = new ViewModelProvider(this).get(RayBusSplashViewModel.class);
        viewModel.getState().observe(this, state -> {
            if (state == SplashLoading.DISMISS) {
                // The details response is read as the LiveData's current value rather than
                // observed. If it is null, nothing is saved and no toast appears, but the screen
                // still finishes.
                BusBaseResponse response = viewModel.fetchDefaultData().getValue();
                if (response != null && "success".equals(response.getStatus())) {
                    // data arrives untyped, so it is written back to JSON and parsed again as
                    // UserDetail.
                    UserDetail detail = new Gson().fromJson(new Gson().toJson(response.getData()), UserDetail.class);
                    SharedPref.Companion.getInstance().put(SharedPref.Key.USER_BAL, detail.getBalance());
                    HomeActivity.Companion.launchActivity(this, authToken);
                } else if (response != null) {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                }
                finish();
            } else if (state == SplashLoading.SOMETHING_WRONG) {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        viewModel.fetchDetails();
    }

    public static final class Companion {
        private Companion() {
        }

        public void launchActivity(Context context, String userId, String authToken) {
            Intent intent = new Intent(context, RayBusSplashActivity.class);
            intent.putExtra(USER_ID, userId);
            intent.putExtra(AUTH_TOKEN, authToken);
            context.startActivity(intent);
        }
    }
}
