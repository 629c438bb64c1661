/*
 * Shows the seat layout for the trip stored in BookingDataStore. On creation it reads that trip,
 * gets the SeatSelectionViewModel, observes its loading state and seat response, and then asks it
 * to fetch seats for the trip id. Loading states drive a LoadingDialog and toasts. A successful
 * response is copied into BookingDataStore before a SeatLayout fragment is shown, so that fragment
 * can read the trip details from the shared store.
 */
package `in`.landeria.android.sdk.raybus.ui.seats

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import `in`.landeria.android.sdk.raybus.network.seatseller.model.TripDetails
import `in`.landeria.android.sdk.raybus.ui.common.LoadingDialog
import `in`.landeria.android.sdk.raybus.ui.list.AvailableTripLoading
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.seats.adapters.SeatAdapter

class SeatSelectionActivity : AppCompatActivity() {

    /**
     * Set in onCreate before setupListeners runs, because the fetch there reads trip.id.
     */
    private lateinit var trip: AvailableTrip
    private var loadingDialog: LoadingDialog? = null
    private var seatAdapter: SeatAdapter? = null

    private lateinit var viewModel: SeatSelectionViewModel

    /**
     * Must run before setupListeners, since viewModel is lateinit and is read at once there.
     */
    private fun loadSeatsData() {
        viewModel =
            ViewModelProvider(this).get(SeatSelectionViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {

        viewModel.getState().observe(this, Observer { loading ->
            if (loading == null) return@Observer
            // Every state except LOADING closes the dialog if it is showing, and the error states
            // also show a toast.
            when (loading) {
                AvailableTripLoading.LOADING -> {
                    showLoadingDialog(getString(R.string.message_finding_trips))

                }

                AvailableTripLoading.DISMISS -> {
                    // Both checks keep a state that arrives before any dialog was created, or
                    // after it closed, from failing.
                    if (loadingDialog != null && loadingDialog!!.isVisible) {
                        loadingDialog!!.dismiss()
                    }
                }

                AvailableTripLoading.SOMETHING_WRONG -> {
                    if (loadingDialog != null && loadingDialog!!.isVisible) {
                        loadingDialog!!.dismiss()
                    }
                    Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_LONG)
                        .show()
                }

                AvailableTripLoading.EMPTY_TRIP -> {
                    if (loadingDialog != null && loadingDialog!!.isVisible) {
                        loadingDialog!!.dismiss()
                    }
                    Toast.makeText(applicationContext, "No trips available", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })

        viewModel.getSeats().observe(this, Observer { response ->
            if (response != null) {
                when (response.status) {
                    "success" -> {
                        // Serializing data and parsing it again turns whatever type it was
                        // deserialized as into a typed TripDetails.
                        val tripDetails = Gson().fromJson(
                            Gson().toJson(response.data),
                            TripDetails::class.java
                        )
                        BookingDataStore.instance.tripDetails = tripDetails
                        BookingDataStore.instance.availableSeats = tripDetails.seats
                        // A missing limit is stored as 0, so later readers always get a number:
                        // for example, 6 becomes 6L and null becomes 0.
                        if (tripDetails.maxSeatsPerTicket != null) BookingDataStore.instance.maxSeatsPerTicket =
                            tripDetails.maxSeatsPerTicket.toLong()
                        else BookingDataStore.instance.maxSeatsPerTicket = 0

                        // Replace swaps out any SeatLayout already in the container, so a repeated
                        // success shows one layout built from the latest store values.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, SeatLayout())
                            .commit()
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                    "failed" -> Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                        .show()
                    else -> Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT)
                        .show()

                }
            }
        })
        // Starts the request that sets off both observers above: first the state becomes LOADING,
        // and later the response arrives.
        viewModel.fetchSeats(trip.id.toString())

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }

    }

    private fun showLoadingDialog(message: String) {
        loadingDialog = LoadingDialog.newInstance(message)
        loadingDialog!!.show(supportFragmentManager, "loadingDialog")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking)

        // The cast throws if no trip was stored or it is of another type, so the store must be
        // filled before this activity starts.
        trip = BookingDataStore.instance.selectedTrip as AvailableTrip

        loadSeatsData()
        setupListeners()
    }

}
