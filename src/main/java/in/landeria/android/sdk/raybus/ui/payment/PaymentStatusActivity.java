/*
 * Activity with no members beyond what AppCompatActivity provides.
 */
package in.landeria.android.sdk.raybus.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

public final class PaymentStatusActivity extends AppCompatActivity {
}
