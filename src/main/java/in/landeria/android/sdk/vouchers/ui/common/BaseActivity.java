/*
 * Abstract AppCompatActivity base whose view-cache clearing hook does nothing.
 */
package in.landeria.android.sdk.vouchers.ui.common;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public void clearFindViewByIdCache() {
    }
}
