/*
 * Shows one offer group that arrives as a JSON string extra. launchActivity puts it in, and
 * onCreate parses it back into OfferGroup with Gson. onCreate then titles the toolbar with the
 * group's name and lists the offers through OfferAdapter, which handles the taps.
 */
package `in`.landeria.android.sdk.vouchers.ui.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.landeria.android.sdk.vouchers.R
import `in`.landeria.android.sdk.vouchers.network.model.OfferGroup
import `in`.landeria.android.sdk.vouchers.ui.offer.adapter.OfferAdapter

/**
 * The offers of one offer group (a home banner); tapping an offer opens its brand's catalogue with
 * that offer.
 */
class OfferActivity : AppCompatActivity() {

    companion object {
        /**
         * offerGroup must be the Gson JSON of an OfferGroup, because onCreate reads its name and
         * offers with no fallback.
         */
        fun launchActivity(context: Context, offerGroup: String) {
            val intent = Intent(context, OfferActivity::class.java)
            intent.putExtra("offerGroup", offerGroup)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vouchers_activity_offer)
        val offerGroup = Gson().fromJson(intent.getStringExtra("offerGroup"), OfferGroup::class.java)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = offerGroup.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow only finishes this screen, which returns to whatever started it.
        toolbar.setNavigationOnClickListener { finish() }

        val recyclerView = findViewById<RecyclerView>(R.id.offerRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is set once, and this screen does not change it afterwards.
        recyclerView.adapter = OfferAdapter(offerGroup.offers)
    }
}
