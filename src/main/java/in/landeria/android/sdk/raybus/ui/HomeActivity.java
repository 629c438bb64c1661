/*
 * Hosts the main screen: it inflates the layout, gets the navigation controller for the nav host
 * fragment and links it to the bottom navigation bar. A destination-changed listener re-reads the
 * balance from SharedPref and sets the title for each of three tab destinations. Other code opens
 * the screen through Companion.launchActivity, which passes a token as an Intent extra.
 */
package in.landeria.android.sdk.raybus.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.utils.SharedPref;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public final class HomeActivity
        extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);

    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        BottomNavigationView bottomNavView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        Set topLevelDestinations = SetsKt.setOf(R.id.homeFragment, R.id.listPackagesFragment, R.id.myBookingFragment);

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(new NavigateUpListener(DefaultNavigateUpFunction.INSTANCE))
                .build();


        // Runs on every destination change, so the balance is re-read from SharedPref each time
        // the user switches tabs; a destination not matched below keeps the previous title.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ((TextView) findViewById(R.id.tvBalance))
                    .setText("₹"+SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
            if (destination.getId() == R.id.homeFragment) {
                ((TextView) findViewById(R.id.tvTitle)).setText("HOME");

            }
            if (destination.getId() == R.id.listPackagesFragment) {
                ((TextView) findViewById(R.id.tvTitle)).setText("Packages");
                // The toast appears every time the Packages destination is reached, not just the
                // first time.
                Toast.makeText(getApplicationContext(),"Coming Soon!",Toast.LENGTH_SHORT).show();

            }
            if (destination.getId() == R.id.myBookingFragment) {
                ((TextView) findViewById(R.id.tvTitle)).setText("My Booking");

            }

        });
        // Selecting a bottom-bar item navigates to the destination whose id equals the menu item
        // id, and the highlighted item follows navigation changes.
        NavigationUI.setupWithNavController(bottomNavView, navController);

    }

    public static final class Companion {

        /**
         * Throws if context is null; token may be null and is stored under the key "token".
         */
        public final void launchActivity(Context context, String token) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("token", token);
            context.startActivity(intent);
        }

        private Companion() {
        }

        /* synthetic */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
