package `in`.landeria.android.sdk.vouchers.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.landeria.android.sdk.vouchers.ui.home.HomeActivity
import `in`.landeria.android.sdk.vouchers.utils.SharedPref

/**
 * Entry of the vouchers part: keeps the host session's tokens, which TokenInterceptor sends with
 * every request (the API token as X-Api-Token, the user id as X-Server-Token), and opens the home.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        fun launchActivity(context: Context, userId: String?, authToken: String?) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("authToken", authToken)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedPref.init(this)
        val sharedPref = SharedPref.getInstance()
        sharedPref.edit()
        sharedPref.put(SharedPref.Key.ACCESS_TOKEN, intent.getStringExtra("authToken"))
        sharedPref.put(SharedPref.Key.SERVER_TOKEN, intent.getStringExtra("userId"))
        sharedPref.commit()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
