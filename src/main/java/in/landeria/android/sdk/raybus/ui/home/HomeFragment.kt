/*
 * Runs the home search screen: the user picks a source and a destination city in
 * PlaceSelectionActivity, picks a departure date in a DatePickerDialog, toggles bus feature
 * filters and browses offers from HomeViewModel in a horizontal list. onActivityCreated wires
 * things in a set order: helper, then calendar, then view model and list, then listeners, and last
 * the cities saved as JSON in SharedPref from an earlier session. Picked cities come back as JSON
 * extras through onActivityResult and are saved again for the next session. Search validates the
 * cities and then opens AvailableTripActivity with both cities and the shown date text.
 */
package `in`.landeria.android.sdk.raybus.ui.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.model.search.Offer
import `in`.landeria.android.sdk.raybus.network.seatseller.model.City
import `in`.landeria.android.sdk.raybus.ui.home.adapter.NewOfferAdapter
import `in`.landeria.android.sdk.raybus.ui.list.AvailableTripActivity
import `in`.landeria.android.sdk.raybus.utils.Constants
import `in`.landeria.android.sdk.raybus.utils.SharedPref
import java.util.Calendar
import java.util.Date

internal class HomeFragment : Fragment() {
    private val myTag = "HomeFragment"
    private lateinit var newOfferAdapter: NewOfferAdapter

    private lateinit var viewModel: HomeViewModel
    /**
     * Whether source and destination are initialized is how the fragment tells if a city has been
     * picked. They are set from SharedPref, from picker results or by the swap button.
     */
    private lateinit var source: City
    private lateinit var destination: City
    private lateinit var homeFragmentHelper: HomeFragmentHelper

    /**
     * Holds the chosen departure day. initSetup creates it before setupListeners reads it, so the
     * order in onActivityCreated matters.
     */
    private lateinit var mDepartDateCalendar: Calendar
    /**
     * String form of source.cityId, sent to the destination picker as the "sourceId" extra.
     */
    private var sourceId: String? = null
    /**
     * Each flag records whether its feature button is currently enabled, so the next click on it
     * does the opposite.
     */
    private var mIsAcSelected = false
    private var mIsNonAcSelected = false
    private var mIsSleeperSelected = false
    private var mIsSeaterSelected = false

    /**
     * Checks run in order, and the first one that fails shows its toast and returns false. A
     * missing source is reported before a missing destination, and the same-city check compares
     * ids only once both are set.
     */
    private fun checkSearchValidity(): Boolean {
        return when {
            !this::source.isInitialized -> {
                Toast.makeText(context, getString(R.string.error_select_source), Toast.LENGTH_SHORT).show()
                false
            }
            !this::destination.isInitialized -> {
                Toast.makeText(context, getString(R.string.error_select_destination), Toast.LENGTH_SHORT).show()
                false
            }

            source.id == destination.id -> {
                Toast.makeText(context, getString(R.string.error_source_destination_same), Toast.LENGTH_SHORT).show()
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The saved destination is read only when a saved source exists. The labels are then filled
     * for whichever city is initialized.
     */
    private fun fetchDataFromSharedDb() {
        val sourceCityString = SharedPref.getInstance().getString(SharedPref.Key.PRE_SOURCE)

        if (sourceCityString != null) {
            source = Gson().fromJson(sourceCityString, City::class.java)
            val destCityString = SharedPref.getInstance().getString(SharedPref.Key.PRE_DESTINATION)
            if (destCityString != null) {
                destination = Gson().fromJson(destCityString, City::class.java)
            }
        }

        if (this::source.isInitialized) {
            requireView().findViewById<TextView>(R.id.edFromCity).text = source.name
        }
        if (this::destination.isInitialized) {
            requireView().findViewById<TextView>(R.id.edToCity).text = destination.name
        }
    }

    /**
     * The picker gives a zero-based month, the same as Calendar.MONTH uses, so the value is stored
     * unchanged before the label is redrawn.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            mDepartDateCalendar[Calendar.YEAR] = year
            mDepartDateCalendar[Calendar.MONTH] = month
            mDepartDateCalendar[Calendar.DAY_OF_MONTH] = day
            updateLabel()
        }

    private fun initSetup() {
        // Keeps a date the user already chose if setup runs again on the same fragment instance.
        if (!this::mDepartDateCalendar.isInitialized) {
            mDepartDateCalendar = Calendar.getInstance()
        }
    }

    /**
     * Each of the four buttons alternates on click: the first click enables it and sets its flag,
     * the next disables it and clears the flag.
     */
    private fun setupFeaturesToggle() {
        //  for AC bus
        requireView().findViewById<TextView>(R.id.tvAc).setOnClickListener { view ->
            if (!mIsAcSelected) {
                homeFragmentHelper.enable(view as TextView)
                view.isEnabled = true
                mIsAcSelected = true
            } else {
                homeFragmentHelper.disable(view as TextView)
                mIsAcSelected = false
            }
        }

        //  for Non AC bus
        requireView().findViewById<TextView>(R.id.tvNonAc).setOnClickListener { view ->
            if (!mIsNonAcSelected) {
                homeFragmentHelper.enable(view as TextView)
                view.isEnabled = true
                mIsNonAcSelected = true
            } else {
                homeFragmentHelper.disable(view as TextView)
                mIsNonAcSelected = false
            }
        }

        //  for Sleeper bus
        requireView().findViewById<TextView>(R.id.tvSleeper).setOnClickListener { view ->
            if (!mIsSleeperSelected) {
                homeFragmentHelper.enable(view as TextView)
                view.isEnabled = true
                mIsSleeperSelected = true
            } else {
                homeFragmentHelper.disable(view as TextView)
                mIsSleeperSelected = false
            }
        }

        //  for Seater bus
        requireView().findViewById<TextView>(R.id.tvSeater).setOnClickListener { view ->
            if (!mIsSeaterSelected) {
                homeFragmentHelper.enable(view as TextView)
                view.isEnabled = true
                mIsSeaterSelected = true
            } else {
                homeFragmentHelper.disable(view as TextView)
                mIsSeaterSelected = false
            }
        }
    }

    /**
     * Needs viewModel, set in setupOfferRecyclerView, and mDepartDateCalendar, set in initSetup,
     * so both must run first.
     */
    private fun setupListeners() {
        // The observers follow the view's lifecycle, so they are removed when the view goes away.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                HomeLoadingState.SOMETHING_WRONG -> {
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_LONG).show()
                }
                else -> {
                }
            }
        }


        // A null value is ignored. The three status cases differ only in the toast text.
        viewModel.search.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    "success" -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    "failed" -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Shows the starting date, which is today unless a date was already picked, before the
        // picker is ever opened.
        requireView().findViewById<TextView>(R.id.edOneWay).text =
            Constants.DateFormat.DAY_MONTH_YEAR_FORMATTER.format(mDepartDateCalendar.time)

        // On "success" a new adapter is built and attached. Other statuses only show a toast.
        viewModel.getOffers().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    "success" -> {
                        // The view model replaces its list on each fetch, so the adapter is given
                        // the new one.
                        newOfferAdapter = NewOfferAdapter(context, viewModel.offers as ArrayList<Offer>)
                        requireView().findViewById<RecyclerView>(R.id.rvNewOffers).adapter = newOfferAdapter
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    "failed" -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Offers are fetched only after their observer is registered, so the result is delivered
        // to it.
        setupSwapButton()
        setupFeaturesToggle()
        viewModel.fetchOffers()

        requireView().findViewById<TextView>(R.id.edOneWay).setOnClickListener {
            DatePickerDialog(
                requireActivity(),
                dateSetListener,
                mDepartDateCalendar.get(Calendar.YEAR),
                mDepartDateCalendar.get(Calendar.MONTH),
                mDepartDateCalendar.get(Calendar.DAY_OF_MONTH)
            )
                .run {
                    // Days before now cannot be picked, so the departure date is never in the
                    // past.
                    datePicker.minDate = Date().time
                    show()
                }
        }

        requireView().findViewById<TextView>(R.id.edFromCity).setOnClickListener {
            // SOURCE_REQ tells onActivityResult that the result is a source city.
            startActivityForResult(Intent(context, PlaceSelectionActivity::class.java), SOURCE_REQ)
        }

        requireView().findViewById<TextView>(R.id.edToCity).setOnClickListener {
            if (this::source.isInitialized) {
                val destinationIntent = Intent(context, PlaceSelectionActivity::class.java)
                // The destinations offered are those reached from the chosen source.
                sourceId = source.cityId.toString()
                destinationIntent.putExtra("sourceId", sourceId)
                startActivityForResult(
                    destinationIntent,
                    DESTINATION_REQ
                )
            } else {
                // The destination picker needs a source id, so it is not opened until a source is
                // chosen.
                Toast.makeText(context, getString(R.string.select_source_first), Toast.LENGTH_SHORT).show()
            }
        }

        // The date is passed as the label's text, so it carries the DAY_MONTH_YEAR_FORMATTER form
        // rather than the Calendar value.
        requireView().findViewById<ImageView>(R.id.btnSearch).setOnClickListener {
            if (checkSearchValidity()) {
                AvailableTripActivity.launchActivity(
                    context as Context,
                    source,
                    destination,
                    requireView().findViewById<TextView>(R.id.edOneWay).text.toString()
                )
            }
        }
    }

    private fun setupOfferRecyclerView() {
        // The view model is scoped to this fragment, so its offers list is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // The first adapter wraps whatever offers the view model already holds. The "success"
        // observer replaces it later.
        newOfferAdapter = NewOfferAdapter(context, viewModel.offers as ArrayList<Offer>)
        requireView().findViewById<RecyclerView>(R.id.rvNewOffers).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = newOfferAdapter
        }
    }

    private fun setupSwapButton() {
        // The swap happens only when both cities are set, but the rotate animation plays on every
        // click.
        requireView().findViewById<ImageView>(R.id.ivSwap).setOnClickListener {
            if (this::source.isInitialized && this::destination.isInitialized) {
                val origin = source
                val dest = destination
                source = dest
                destination = origin
                requireView().findViewById<TextView>(R.id.edFromCity).text = source.name
                requireView().findViewById<TextView>(R.id.edToCity).text = destination.name
            }

            val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
            requireView().findViewById<ImageView>(R.id.ivSwap).startAnimation(rotateAnimation)
        }
    }

    /**
     * Redraws the date label from mDepartDateCalendar with the same formatter used at setup.
     */
    private fun updateLabel() {
        requireView().findViewById<TextView>(R.id.edOneWay).text =
            Constants.DateFormat.DAY_MONTH_YEAR_FORMATTER.format(mDepartDateCalendar.time)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Runs after the view exists, so each setup step can use requireView().
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        homeFragmentHelper = HomeFragmentHelper.getHomeFragmentHelper(this)

        initSetup()
        setupOfferRecyclerView()
        setupListeners()

        fetchDataFromSharedDb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SOURCE_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                // The city arrives as JSON and is saved under PRE_SOURCE, so fetchDataFromSharedDb
                // restores it next time.
                source = Gson().fromJson(data?.getStringExtra("selected_city"), City::class.java)
                requireView().findViewById<TextView>(R.id.edFromCity).text = source.name

                SharedPref.getInstance().put(SharedPref.Key.PRE_SOURCE, Gson().toJson(source))

                // in case of resultCode == RESULT_OK
                if (!this::destination.isInitialized) {
                    // open destination activity
                    requireView().findViewById<TextView>(R.id.edToCity).performClick()
                }
            }
        }
        if (requestCode == DESTINATION_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                // Saved under PRE_DESTINATION, which fetchDataFromSharedDb reads only when a saved
                // source also exists.
                destination = Gson().fromJson(data?.getStringExtra("selected_city"), City::class.java)
                requireView().findViewById<TextView>(R.id.edToCity).text = destination.name

                SharedPref.getInstance().put(SharedPref.Key.PRE_DESTINATION, Gson().toJson(destination))
            }
        }
    }

    companion object {
        /**
         * The two request codes must differ, because onActivityResult tells the two pickers apart
         * only by them.
         */
        private const val SOURCE_REQ = 123
        private const val DESTINATION_REQ = 124
    }
}
