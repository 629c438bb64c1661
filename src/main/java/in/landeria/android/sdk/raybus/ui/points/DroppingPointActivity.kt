/*
 * Lets the user pick a boarding point and then a dropping point for the trip held in
 * BookingDataStore, using two lists on one screen with a two-tab header. Both lists are read once
 * in onCreate. Picking a pickup stores it as the boarding point and, after a short delay, shows
 * the dropping list. Picking a dropping point stores it and opens PassengerDetailActivity.
 * setupData must run before setupRecyclerViews, because the adapters get their lists there, and
 * the header tabs only show one list at a time.
 */
package `in`.landeria.android.sdk.raybus.ui.points

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.seatseller.model.BoardingTime
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.passangers.PassengerDetailActivity
import `in`.landeria.android.sdk.raybus.ui.points.adapters.DroppingAdapter

class DroppingPointActivity : AppCompatActivity() {
    /**
     * Both lists use DroppingAdapter, since boarding and dropping entries share the BoardingTime
     * type.
     */
    private lateinit var mPickupAdapter: DroppingAdapter
    private lateinit var mDroppingAdapter: DroppingAdapter
    /**
     * Both lists start empty and are replaced in setupData before any adapter reads them.
     */
    private var mPickUpList = emptyList<BoardingTime>()
    private var mDroppingList = emptyList<BoardingTime>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dropping_point)
        setupData()
        setupRecyclerViews()
        setupClickListeners()
    }

    private fun setupData() {
        // If no trip is selected or it has no boarding times, the list falls back to an empty
        // mutable list, so the pickup list shows no rows instead of failing.
        mPickUpList = BookingDataStore.getInstance().selectedTrip?.boardingTimes as List<BoardingTime>? ?: mutableListOf()
        mDroppingList = BookingDataStore.getInstance().selectedTrip?.droppingTimes as List<BoardingTime>? ?: mutableListOf()
    }

    private fun setupRecyclerViews() {
        // Set up pickup adapter
        mPickupAdapter = DroppingAdapter(applicationContext)
        mPickupAdapter.setData(mPickUpList as MutableList<BoardingTime>)
        mPickupAdapter.setOnClickListener(object : DroppingAdapter.onClickListener {
            override fun onClick(position: Int, boardingTime: BoardingTime) {
                BookingDataStore.getInstance().boardingPoint = boardingTime
                // Handler() with no arguments posts to the looper of the calling thread, which
                // here is the main thread running the click.
                val handler = Handler()
                // The dropping list appears 500 ms after the tap, not at once.
                handler.postDelayed({
                    switchToDropping(boardingTime.bpName)
                }, 500)
            }
        })
        findViewById<RecyclerView>(R.id.rvPickup).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mPickupAdapter
        }

        // Set up dropping adapter
        mDroppingAdapter = DroppingAdapter(applicationContext)
        mDroppingAdapter.setData(mDroppingList as MutableList<BoardingTime>)
        mDroppingAdapter.setOnClickListener(object : DroppingAdapter.onClickListener {
            override fun onClick(position: Int, boardingTime: BoardingTime) {
                // The dropping tab can be opened from its header without choosing a pickup, so
                // boardingPoint may still hold whatever value it had before this screen.
                BookingDataStore.getInstance().droppingPoint = boardingTime
                val intent = Intent(applicationContext, PassengerDetailActivity::class.java)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rvDropping).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mDroppingAdapter
        }

        // Force initial layout animation for pickup list
        runLayoutAnimation(findViewById<RecyclerView>(R.id.rvPickup))
        // Force initial layout animation for dropping list
        runLayoutAnimation(findViewById<RecyclerView>(R.id.rvDropping))
    }

    private fun setupClickListeners() {
        // This mirrors switchToDropping with the roles swapped: the pickup tab gets the selected
        // background and white text, and the dropping tab and its list are reset and hidden.
        findViewById<TextView>(R.id.tvPickup).setOnClickListener {
            findViewById<TextView>(R.id.tvPickup).background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch_select, null)
            findViewById<TextView>(R.id.tvPickup).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            findViewById<RecyclerView>(R.id.rvPickup).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDropping).background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch, null)
            findViewById<TextView>(R.id.tvDropping).setTextColor(
                ResourcesCompat.getColor(resources, R.color.textheader, null)
            )
            findViewById<RecyclerView>(R.id.rvDropping).visibility = View.GONE
            runLayoutAnimation(findViewById<RecyclerView>(R.id.rvPickup))
        }

        findViewById<TextView>(R.id.tvDropping).setOnClickListener {
            switchToDropping(null)
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called both after a pickup choice, with its name, and from the dropping tab, with null. Both
     * calls lead to the same view changes.
     */
    private fun switchToDropping(bpName: String?) {
        findViewById<TextView>(R.id.tvDropping).background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch_select, null)
        findViewById<TextView>(R.id.tvDropping).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        findViewById<RecyclerView>(R.id.rvDropping).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvPickup).background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch, null)
        findViewById<TextView>(R.id.tvPickup).setTextColor(ResourcesCompat.getColor(resources, R.color.textheader, null))
        findViewById<RecyclerView>(R.id.rvPickup).visibility = View.GONE
        // Run layout animation for dropping list
        runLayoutAnimation(findViewById<RecyclerView>(R.id.rvDropping))
    }

    /**
     * The adapter must already be set, because of the non-null assertion. setupRecyclerViews sets
     * both adapters before any call here. notifyDataSetChanged makes the rows bind again, so the
     * scheduled animation plays on the next layout pass even when the rows are already showing.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        // Load the animation
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.anim_up_to_down)
        // Update the adapter to trigger the animation on existing views
        recyclerView.adapter!!.notifyDataSetChanged()
        // Schedule the animation to run
        recyclerView.scheduleLayoutAnimation()
    }
}
