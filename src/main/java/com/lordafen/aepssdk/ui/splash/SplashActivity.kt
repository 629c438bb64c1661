/*
 * Opens the SDK's entry screen. start() must run before the activity: it sets up the application
 * singleton, stores the given configuration on it, initialises SSL and preferences, and saves the
 * configuration as JSON. onCreate then reads the pinning settings back from that singleton and
 * checks them with the pinning validator. If the check passes it opens MainActivity; if it fails
 * it shows a dialog whose OK button closes the screen.
 */
package com.lordafen.aepssdk.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordafen.aepssdk.R
import app.aeps.application.AepsApplication
import app.aeps.ui.MessageDialogFragment
import com.lordafen.aepssdk.ui.main.MainActivity
import com.lordafen.aepssdk.util.AepsPreferences
import com.lordafen.aepssdk.util.config.AepsConfiguration
import com.lordafen.aepssdk.util.config.SslPinningConfiguration
import com.lordafen.aepssdk.util.ssl.SslInitializer
import com.lordafen.aepssdk.util.ssl.SslPinningValidator
import com.google.gson.Gson

internal class SplashActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, aepsConfiguration: AepsConfiguration) {

            AepsApplication.Companion().init(context)
            // This is set before the activity starts because onCreate reads
            // sslPinningConfiguration from this field.
            AepsApplication.Companion().instance.aepsConfiguration = aepsConfiguration

            SslInitializer.init(context)

            // Preferences must be initialised before aepsPreferences is used on the next line.
            AepsPreferences.init(context = context)

            AepsPreferences.aepsPreferences.put(key = AepsPreferences.PrefKeys.AEPS_CONFIG, value = Gson().toJson(aepsConfiguration))

            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        //ssl validate
        if (SslPinningValidator.instance.validate(sslPinningConfiguration = AepsApplication.Companion().instance.aepsConfiguration?.sslPinningConfiguration as SslPinningConfiguration)) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Finishing here removes the splash from the back stack, so Back from MainActivity
            // does not return to it.
            finish()
        } else {
            val messageDialog = MessageDialogFragment.Companion().newInstance(getString(R.string.aeps_something_went_wrong))
            messageDialog.setOnDialogOkButtonListener(object : MessageDialogFragment.OnDialogOkButtonListener {
                override fun onOkButtonClicked() {
                    finish()
                }
            })
            messageDialog.show(supportFragmentManager, "sslPinningDialog")
        }
    }
}
