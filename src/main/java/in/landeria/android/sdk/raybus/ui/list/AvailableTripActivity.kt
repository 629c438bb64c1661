/*
 * Shows the bus trips found between two cities on one date, and hands a chosen trip on to seat
 * selection. The route and date arrive as intent extras and are copied into the shared
 * BookingDataStore. AvailableTripViewModel then fetches trips and reports progress through
 * LiveData observed here. Sorting and filtering change viewModel.oldAvailableTrips in place or
 * replace it, and updateTripList pushes that list to TripAdapter. onCreate must run initValues and
 * setupRecyclerView before setupListeners, because the listeners use the route and the view model.
 */
package `in`.landeria.android.sdk.raybus.ui.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import `in`.landeria.android.sdk.raybus.network.seatseller.model.City
import `in`.landeria.android.sdk.raybus.ui.common.LoadingDialog
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter
import `in`.landeria.android.sdk.raybus.ui.list.adapter.TripAdapter
import `in`.landeria.android.sdk.raybus.ui.list.bottomsheets.CommonFiltersBottomSheetDialog
import `in`.landeria.android.sdk.raybus.ui.list.bottomsheets.FilterActivity
import `in`.landeria.android.sdk.raybus.ui.list.comparators.ATDepartureComparator
import `in`.landeria.android.sdk.raybus.ui.list.comparators.ATFareComparator
import `in`.landeria.android.sdk.raybus.ui.seats.SeatSelectionActivity
import `in`.landeria.android.sdk.raybus.utils.NetworkUtil
import java.util.ArrayList
import java.util.Collections

/**
 * Also serves as TripAdapter's click listener, so tapping a row reaches onItemClicked.
 */
class AvailableTripActivity : AppCompatActivity(), TripAdapter.OnBusItemsClickListener {
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: AvailableTripViewModel
    private lateinit var tripAdapter: TripAdapter

    private var filteredTrips: List<AvailableTrip> = ArrayList()
    private var filtersApplied = false
    /**
     * Reassigned on every filter-button tap, so it only refers to the most recently opened sheet.
     */
    private lateinit var filtersDialog: CommonFiltersBottomSheetDialog
    /**
     * Only a key for View.setTag(int, Object), which needs an app resource id. The same key stores
     * an independent Boolean on each of the two sort views.
     */
    private val tagSortDirection = R.id.tv_sort_fare
    private lateinit var source: City
    private lateinit var destination: City
    private lateinit var date: String

    /**
     * Reads extras in the format written by launchActivity: source and destination as Gson JSON of
     * City, date as a plain string. The date cast throws if that extra is absent.
     */
    @SuppressLint("SetTextI18n")
    private fun initValues() {
        source = Gson().fromJson(intent.getStringExtra("source"), City::class.java)
        destination = Gson().fromJson(intent.getStringExtra("destination"), City::class.java)
        date = intent.getStringExtra("date") as String

        // Stored in the singleton so later screens can read the journey without new extras.
        BookingDataStore.getInstance().source = source
        BookingDataStore.getInstance().destination = destination
        BookingDataStore.getInstance().dateOfJourneyString = date

        findViewById<TextView>(R.id.tvDate).text = date
        findViewById<TextView>(R.id.tvTitle).text = "${source.name} to ${destination.name}"

    }

    /**
     * Each of the four filter buttons opens the same bottom sheet, with an integer selecting its
     * mode (1 to 4). "More filters" opens FilterActivity instead; its result is handled in
     * onActivityResult under request code 104.
     */
    private fun setupClickListener() {
        findViewById<TextView>(R.id.tv_filter_bp).setOnClickListener {
            filtersDialog = CommonFiltersBottomSheetDialog.newInstance(1)
            filtersDialog.show(supportFragmentManager, "filters_dialog")
        }
        findViewById<TextView>(R.id.tv_filter_dp).setOnClickListener {
            filtersDialog = CommonFiltersBottomSheetDialog.newInstance(2)
            filtersDialog.show(supportFragmentManager, "filters_dialog")
        }
        findViewById<TextView>(R.id.tv_filter_operator).setOnClickListener {
            filtersDialog = CommonFiltersBottomSheetDialog.newInstance(3)
            filtersDialog.show(supportFragmentManager, "filters_dialog")
        }
        findViewById<TextView>(R.id.tv_filter_time_slot).setOnClickListener {
            filtersDialog = CommonFiltersBottomSheetDialog.newInstance(4)
            filtersDialog.show(supportFragmentManager, "filters_dialog")
        }
        findViewById<TextView>(R.id.tv_more_filters).setOnClickListener {
            startActivityForResult(Intent(this@AvailableTripActivity, FilterActivity::class.java), 104)
        }
        findViewById<TextView>(R.id.tv_sort_time).setOnClickListener {
            val comparatorAT = ATDepartureComparator()
            // The tag holds the direction to apply on this tap: true sorts ascending, false
            // descending. setupDefaults seeds it with true, and without that seed this cast would
            // fail on null.
            val sortedByTime = findViewById<TextView>(R.id.tv_sort_time).getTag(tagSortDirection) as Boolean
            if (sortedByTime) {
                // Sorts the view model's list in place, so the order survives until the list is
                // replaced by filtering.
                Collections.sort(viewModel.oldAvailableTrips, comparatorAT.ascendingComparator)
                findViewById<TextView>(R.id.tv_sort_time)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ResourcesCompat.getDrawable(resources, R.drawable.icon_sort_ascending, null),
                                null)
                // Clears the fare button's arrow so only the active sort key shows an icon. The
                // fare button's own tag is left as it was.
                findViewById<TextView>(R.id.tv_sort_fare)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null)
            } else {
                Collections.sort(viewModel.oldAvailableTrips, comparatorAT.descendingComparator)
                findViewById<TextView>(R.id.tv_sort_time)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.ic_down_arrow_for_srp,
                                        null),
                                null)
                findViewById<TextView>(R.id.tv_sort_fare)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null)
            }
            // Flips the direction for the next tap. From the default true, the first tap sorts
            // ascending and stores false, and the second sorts descending and stores true again.
            findViewById<TextView>(R.id.tv_sort_time).setTag(tagSortDirection, !sortedByTime)
            updateTripList()
        }
        findViewById<TextView>(R.id.tv_sort_fare).setOnClickListener {
            val comparatorAT = ATFareComparator()
            // Same toggle as the time sort, but keyed on fare. Because each view keeps its own
            // tag, switching keys does not reset the other key's next direction.
            val sortedByFare = findViewById<TextView>(R.id.tv_sort_fare).getTag(tagSortDirection) as Boolean
            if (sortedByFare) {
                Collections.sort(
                        viewModel.oldAvailableTrips,
                        comparatorAT.ascendingComparator)
                findViewById<TextView>(R.id.tv_sort_fare)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ResourcesCompat.getDrawable(resources, R.drawable.icon_sort_ascending, null),
                                null)
                findViewById<TextView>(R.id.tv_sort_time)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null)
            } else {
                Collections.sort(
                        viewModel.oldAvailableTrips,
                        comparatorAT.descendingComparator)
                findViewById<TextView>(R.id.tv_sort_fare)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.ic_down_arrow_for_srp,
                                        null), null)
                findViewById<TextView>(R.id.tv_sort_time)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null)
            }
            findViewById<TextView>(R.id.tv_sort_fare).setTag(
                    tagSortDirection, !sortedByFare)
            updateTripList()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sets the filter-button icons above their labels and seeds both sort toggles with true, so
     * the first sort tap on either key sorts ascending.
     */
    private fun setupDefaults() {
        findViewById<TextView>(R.id.tv_filter_bp).setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icon_filter_bp,
                        null), null, null)
        findViewById<TextView>(R.id.tv_filter_dp).setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icon_filter_dp, null),
                null, null)
        findViewById<TextView>(R.id.tv_filter_operator).setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icon_filter_opeartor,
                        null), null, null)
        findViewById<TextView>(R.id.tv_filter_time_slot).setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icon_filter_time_slot,
                        null), null, null)
        findViewById<TextView>(R.id.tv_more_filters)
                .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.icon_more_filters,
                                null),
                        null,
                        null)
        findViewById<TextView>(R.id.tv_sort_time).setTag(tagSortDirection, true)
        findViewById<TextView>(R.id.tv_sort_fare).setTag(tagSortDirection, true)
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        // Every non-LOADING state dismisses the dialog. The isInitialized check is needed because
        // loadingDialog is only assigned in showLoadingDialog; a state arriving before LOADING
        // would otherwise throw on the lateinit property.
        viewModel.getState().observe(this) {
            when (it) {
                AvailableTripLoading.LOADING -> {
                    showLoadingDialog(getString(R.string.message_finding_trips))
                }
                AvailableTripLoading.DISMISS -> {
                    if (::loadingDialog.isInitialized && loadingDialog.isVisible) {
                        loadingDialog.dismiss()
                    }
                }
                AvailableTripLoading.SOMETHING_WRONG -> {
                    if (::loadingDialog.isInitialized && loadingDialog.isVisible) {
                        loadingDialog.dismiss()
                    }
                    Toast.makeText(
                            applicationContext,
                            "Something went wrong!",
                            Toast.LENGTH_LONG)
                            .show()
                }
                AvailableTripLoading.EMPTY_TRIP -> {
                    if (::loadingDialog.isInitialized && loadingDialog.isVisible) {
                        loadingDialog.dismiss()
                    }
                    Toast.makeText(applicationContext, "No trips avalaible", Toast.LENGTH_LONG)
                            .show()
                }
            }
        }

        // Only the status strings "success" and "failed" are recognised. A non-null response with
        // any other status gets a generic toast.
        viewModel.getTrips().observe(this) {
            if (it != null) {
                val status = it.status
                if (status == "success") {
                    // Builds the filter from the freshly loaded list and stores it in the
                    // singleton. applyFilters, clearFilters and setFilterTags all read it from
                    // there. The cast requires the view model to hold an ArrayList at this point.
                    BookingDataStore.getInstance().filter = BusFilter.getInstance(viewModel.oldAvailableTrips as ArrayList<AvailableTrip>)
                    updateTripList()
                    // The filter bar is revealed only after a successful load, so filters cannot
                    // be opened with no data.
                    findViewById<CardView>(R.id.filter_card).visibility = View.VISIBLE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                } else if (status == "failed") {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The request is made once, from onCreate. With no network the screen only shows a toast
        // and stays empty.
        if (NetworkUtil.isNetworkAvailable(this)) {
            viewModel.availableTrips(source.cityId.toString(), destination.cityId.toString(), date)
        } else {
            Toast.makeText(this, "Phone not connected to internet. Please connect to internet.", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Besides the list, this creates the view model. It must run before setupListeners, which
     * observes it.
     */
    private fun setupRecyclerView() {
        viewModel = ViewModelProvider(this).get(AvailableTripViewModel::class.java)
        val mLayoutManager = LinearLayoutManager(this)
        // The adapter starts with no data; rows appear when updateTripList supplies the trips
        // after a successful load.
        tripAdapter = TripAdapter(this)
        tripAdapter.setOnBusItemsClickListener(this)
        findViewById<RecyclerView>(R.id.rvBusRecyclerView).apply {
            layoutManager = mLayoutManager
            adapter = tripAdapter
        }
    }

    /**
     * Replaces the field each time, so a later dismiss targets only the newest dialog.
     */
    private fun showLoadingDialog(message: String) {
        loadingDialog = LoadingDialog.newInstance(message)
        loadingDialog.show(supportFragmentManager, "loadingDialog")
    }


    @SuppressLint("SetTextI18n")
    private fun updateTripList() {
        tripAdapter.updateAdapter(viewModel.oldAvailableTrips)
        findViewById<TextView>(R.id.tvAvailableBus).text = "${viewModel.oldAvailableTrips.size} Bus Available"
    }

    @SuppressLint("SetTextI18n")
    fun applyFilters() {
        filtersApplied = true
        viewModel.oldAvailableTrips = BookingDataStore.getInstance().filter?.performFiltering() as MutableList<AvailableTrip>
        updateTripList()
        setFilterTags()
    }

    /**
     * Clears the stored filter's selections and then reruns performFiltering. The shown list
     * therefore comes from the emptied filter, not from a reload.
     */
    fun clearFilters() {
        filtersApplied = false
        BookingDataStore.getInstance().filter?.clear()
        viewModel.oldAvailableTrips = BookingDataStore.getInstance().filter?.performFiltering() as MutableList<AvailableTrip>
        updateTripList()
        setFilterTags()
    }

    /**
     * For request 104, any non-OK result clears filters, including leaving FilterActivity with
     * back. All other request codes are passed straight to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                applyFilters()
            } else {
                clearFilters()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_available_trip)
        initValues()
        setupDefaults()
        setupRecyclerView()
        setupListeners()
        setupClickListener()
    }

    /**
     * The trip is passed to SeatSelectionActivity through the singleton, not as an intent extra.
     */
    override fun onItemClicked(trip: AvailableTrip) {
        BookingDataStore.getInstance().selectedTrip = trip
        startActivity(Intent(this@AvailableTripActivity, SeatSelectionActivity::class.java))
    }

    /**
     * Updates a count badge on each filter button from the stored BusFilter. For example, three
     * selected operators make operator_tag visible with the text "3", and an empty selection hides
     * it.
     */
    @SuppressLint("SetTextI18n")
    fun setFilterTags() {
        val filter = BookingDataStore.getInstance().filter as BusFilter
        if (filter.selectedBoardingTimes.size <= 0) {
            findViewById<TextView>(R.id.bp_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.bp_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bp_tag).text = filter.selectedBoardingTimes.size.toString()
        }
        if (filter.selectedDroppingTimes.size <= 0) {
            findViewById<TextView>(R.id.dp_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.dp_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dp_tag).text = filter.selectedDroppingTimes.size.toString()
        }
        if (filter.selectedTravels.size <= 0) {
            findViewById<TextView>(R.id.operator_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.operator_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.operator_tag).text = filter.selectedTravels.size.toString()
        }
        // The time-slot badge depends on four Boolean flags, not on a list size. It appears if any
        // flag is set and shows filter.countTimeSlots.
        if (filter.before6 || filter.after6 || filter.time6to12 || filter.time12to6) {
            findViewById<TextView>(R.id.time_slot_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.time_slot_tag).text = filter.countTimeSlots.toString()
        } else {
            findViewById<TextView>(R.id.time_slot_tag).visibility = View.GONE
        }
    }

    companion object {
        /**
         * Serialises both cities with Gson under the extra keys that initValues reads back. The
         * date is passed as given, and initValues shows it unchanged.
         */
        fun launchActivity(context: Context, source: City, destination: City, date: String) {
            val intent = Intent(context, AvailableTripActivity::class.java)
            intent.putExtra("source", Gson().toJson(source))
            intent.putExtra("destination", Gson().toJson(destination))
            intent.putExtra("date", date)
            context.startActivity(intent)
        }
    }
}
