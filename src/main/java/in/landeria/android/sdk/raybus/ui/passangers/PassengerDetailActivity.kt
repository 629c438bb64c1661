/*
 * Collects contact and per-seat passenger details for a bus booking, using the shared
 * BookingDataStore singleton as both input and output. onCreate fills a collapsible trip summary
 * from the store, then inflates one passenger form per selected seat into llDynamicContent, then
 * wires the click handlers; this order matters because the seat list read in setupDetailsBySeats
 * is what validateData later walks. Tapping book runs validateData, which checks the contact
 * fields and each form and rebuilds passengers and inventoryItems in seat order. Only if every
 * check passes are those lists and the contact details written back to the store and
 * PaymentActivity started.
 */
package `in`.landeria.android.sdk.raybus.ui.passangers

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem
import `in`.landeria.android.sdk.raybus.network.seatseller.model.Passenger
import `in`.landeria.android.sdk.raybus.network.seatseller.model.Seat
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.payment.PaymentActivity
import `in`.landeria.android.sdk.raybus.utils.StringUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PassengerDetailActivity : AppCompatActivity() {

    /**
     * Empty until setupDetailsBySeats copies it from the store; its order decides which inflated
     * form belongs to which seat.
     */
    private var selectedSeats = listOf<Seat>()
    /**
     * Cleared at the start of each validation pass and refilled with one passenger per seat, in
     * seat order.
     */
    private var passengers: MutableList<Passenger> = ArrayList()
    private var inventoryItems: MutableList<InventoryItem> = ArrayList()

    /**
     * Each view is looked up on first access, so none may be touched before setContentView runs in
     * onCreate.
     */
    private val ivBack by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val btnBook by lazy { findViewById<Button>(R.id.btnBook) }
    private val edEmail by lazy { findViewById<EditText>(R.id.edEmail) }
    private val edMobileNumber by lazy { findViewById<EditText>(R.id.edMobileNumber) }
    private val cardTravel by lazy { findViewById<CardView>(R.id.cardTravel) }
    private val travel_info_layout by lazy { findViewById<View>(R.id.travel_info_layout) }
    private val down_arrow by lazy { findViewById<ImageView>(R.id.down_arrow) }
    private val llDynamicContent by lazy { findViewById<LinearLayout>(R.id.llDynamicContent) }
    private val src_dest by lazy { findViewById<TextView>(R.id.src_dest) }
    private val time_txt by lazy { findViewById<TextView>(R.id.time_txt) }
    private val doj_txt by lazy { findViewById<TextView>(R.id.doj_txt) }
    private val operator_name by lazy { findViewById<TextView>(R.id.operator_name) }
    private val bus_type by lazy { findViewById<TextView>(R.id.bus_type) }
    private val txt_seats by lazy { findViewById<TextView>(R.id.txt_seats) }
    private val txt_bp_name by lazy { findViewById<TextView>(R.id.txt_bp_name) }
    private val txt_dp_name by lazy { findViewById<TextView>(R.id.txt_dp_name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passenger_detail)
        setupTravelDetails()
        // Must run before any book tap, since it fills selectedSeats and adds the forms that
        // validateData reads by index.
        setupDetailsBySeats()
        setupClickListener()
    }

    private fun setupClickListener() {
        ivBack.setOnClickListener { onBackPressed() }
        btnBook.setOnClickListener {

            // The store is written only after validateData succeeds, and validateData is also what
            // fills the two lists handed over here.
            if (validateData()) {
                BookingDataStore.instance.selectedPassengers = passengers
                BookingDataStore.instance.inventoryItems = inventoryItems
                BookingDataStore.instance.contactPhoneNumber = edMobileNumber.text.toString()
                BookingDataStore.instance.contactEmailAddress = edEmail.text.toString()
                val intent = Intent(this@PassengerDetailActivity.applicationContext, PaymentActivity::class.java)
                startActivity(intent)
            }
        }

        // Toggles the trip summary: a visible panel is hidden and its arrow set to point down; a
        // hidden one is shown with the arrow pointing up.
        cardTravel.setOnClickListener {
            if (travel_info_layout.visibility == View.VISIBLE) {
                down_arrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_down_black, null))
                travel_info_layout.visibility = View.GONE
            } else {
                down_arrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_up_black, null))
                travel_info_layout.visibility = View.VISIBLE
            }
        }
    }

    private fun setupDetailsBySeats() {
        // Requires the store's selectedSeats to be non-null; the cast fails otherwise.
        selectedSeats = BookingDataStore.instance.selectedSeats as List<Seat>
        for (seat in selectedSeats) {
            // Inflated with attachToRoot false and added explicitly below, so child i of
            // llDynamicContent is the form for seat i.
            val convertView = layoutInflater.inflate(R.layout.item_passenger1, llDynamicContent, false)
            val seatNo = convertView.findViewById<TextView>(R.id.tvSeatNo)
            val rlHeading = convertView.findViewById<RelativeLayout>(R.id.rlHeading)
            val rlSubheading = convertView.findViewById<RelativeLayout>(R.id.rlSubHeading)
            val imgIcon = convertView.findViewById<ImageView>(R.id.ivIcon)
            // Each form's heading toggles only its own subheading, so seats expand and collapse
            // independently.
            rlHeading.setOnClickListener {
                if (rlSubheading.visibility == View.VISIBLE) {
                    imgIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_down_black, null))
                    rlSubheading.visibility = View.GONE
                } else {
                    imgIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_up_black, null))
                    rlSubheading.visibility = View.VISIBLE
                }
            }

            seatNo.text = seat.name
            llDynamicContent.addView(convertView)
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun setupTravelDetails() {
        val store = BookingDataStore.instance

        // The leading empty string makes each expression a String concatenation, so the nullable
        // store fields can be joined directly.
        src_dest.text = "" + store.source?.name + " - " + store.destination?.name
        time_txt.text = "" + StringUtil.formatMinutesToTimeString(store.selectedTrip?.departureTime) + " - " + StringUtil.formatMinutesToTimeString(store.selectedTrip?.arrivalTime)
        // Requires selectedTrip.doj to be a Date; the pattern gives weekday, day, abbreviated
        // month and two-digit year.
        doj_txt.text = SimpleDateFormat("EEE, dd MMM yy").format(store.selectedTrip?.doj as Date)
        operator_name.text = "" + store.selectedTrip?.travels
        bus_type.text = "" + store.selectedTrip?.busType
        // Builds a comma list with no spaces, for example seats A1 and A2 give "A1,A2".
        val seatsText = StringBuffer()
        // Requires selectedSeats to be non-null; a comma is written before every name except the
        // first.
        for (i in store.selectedSeats?.indices!!) {
            if (i != 0)
                seatsText.append(",")
            val seat = store.selectedSeats?.get(i) as Seat
            seatsText.append(seat.name)
        }

        // The seat list is wrapped in a bold tag so Html.fromHtml renders the names in bold after
        // the localized label.
        val seatInfo: String = this.getString(R.string.seats_selected) + "  -  <b>" + seatsText + "</b>"
        val info = Html.fromHtml(seatInfo)

        // TextUtils.concat keeps the bold span from info; with two seats the text starts with "2 "
        // followed by the styled label.
        txt_seats.text = TextUtils.concat("" + store.selectedSeats?.size + ' ', info)

        txt_bp_name.text = "" + store.boardingPoint?.bpName
        txt_dp_name.text = "" + store.droppingPoint?.bpName
    }

    private fun validEmail(email: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * Checks run in order (email, phone, then each seat's name, age and gender), and the first
     * failure shows a toast and returns false.
     */
    private fun validateData(): Boolean {

        if (edEmail.text.toString().isEmpty() || !validEmail(edEmail.text.toString())) {
            Toast.makeText(applicationContext, getString(R.string.error_contact_email), Toast.LENGTH_LONG).show()
            return false
        }
        // The phone number is only checked for being non-empty; its format is not checked.
        if (edMobileNumber.text.toString().isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.error_contact_phone), Toast.LENGTH_LONG).show()
            return false
        }
        passengers.clear()
        inventoryItems.clear()

        // Pairs seat i with child i of llDynamicContent, relying on setupDetailsBySeats having
        // added one form per seat in the same order.
        for ((i, seat) in selectedSeats.withIndex()) {
            val edFirstName = llDynamicContent.getChildAt(i).findViewById<EditText>(R.id.edFirstName)
            val edAge = llDynamicContent.getChildAt(i).findViewById<EditText>(R.id.edAge)
            val genderSpinner = llDynamicContent.getChildAt(i).findViewById<Spinner>(R.id.genderSpinner)

            if (edFirstName.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, getString(R.string.error_passenger_name), Toast.LENGTH_LONG).show()
                edFirstName.requestFocus()
                return false
            }

            if (edAge.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, getString(R.string.error_passenger_age), Toast.LENGTH_LONG).show()
                edAge.requestFocus()
                return false
            }

            // A ladies seat rejects a passenger whose spinner text is exactly "MALE".
            if (seat.isLadiesSeat && genderSpinner.selectedItem.toString() == "MALE") {
                Toast.makeText(applicationContext, getString(R.string.error_passenger_ladies), Toast.LENGTH_LONG).show()
                genderSpinner.requestFocus()
                return false
            }
            val passenger = Passenger()
            passenger.name = edFirstName.text.toString()
            // toLong throws NumberFormatException unless the age text is a plain integer, so the
            // age field's input must be numeric.
            passenger.age = edAge.text.toString().toLong()
            passenger.gender = genderSpinner.selectedItem.toString()
            // Any spinner value other than "MALE" gets the title "Mrs".
            if (genderSpinner.selectedItem.toString() == "MALE") {
                passenger.title = "Mr"
            } else {
                passenger.title = "Mrs"
            }
            // Every passenger carries the same contact email and phone entered once at the top of
            // the form.
            passenger.email = edEmail.text.toString()
            passenger.mobile = edMobileNumber.text.toString()
            // Only the first seat's passenger is primary; with three seats, index 0 is true and
            // indexes 1 and 2 are false.
            if (i == 0) {
                passenger.isPrimary = true
            } else {
                passenger.isPrimary = false
            }

            // One inventory item per seat copies that seat's name, fare and restriction flags and
            // links the passenger built above.
            val inventoryItem = InventoryItem()
            inventoryItem.seatName = seat.name
            inventoryItem.fare = seat.fare
            inventoryItem.isLadiesSeat = seat.isLadiesSeat
            inventoryItem.isMalesSeat = seat.isMalesSeat
            inventoryItem.passenger = passenger
            passengers.add(passenger)
            inventoryItems.add(inventoryItem)
        }
        return true
    }
}
