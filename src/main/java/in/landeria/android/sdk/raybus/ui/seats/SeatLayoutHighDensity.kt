/*
 * Builds a bus seat map from the trip and seat list held in BookingDataStore, creating one
 * SeatView per seat and placing it by absolute margins inside a lower-deck or upper-deck
 * RelativeLayout. onCreateView runs its steps in a fixed order: load data, find views, draw, then
 * wire the deck tabs, because drawing needs both the data and the container views. Seats with
 * zIndex 0 go to the lower deck and all others go to the upper one. Taps on a SeatView come back
 * through seatSelectionListener, which edits selectedSeats and pushes the summed fare and seat
 * names to the target fragment.
 */
package `in`.landeria.android.sdk.raybus.ui.seats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import `in`.landeria.android.sdk.raybus.network.seatseller.model.Seat
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.seats.views.SeatView
import java.math.BigDecimal

class SeatLayoutHighDensity : Fragment() {

    private lateinit var trip: AvailableTrip
    private lateinit var rootView: View
    private lateinit var seatLayout: FrameLayout
    private lateinit var lvDack: LinearLayout
    private lateinit var tvUpper: TextView
    private lateinit var tvLower: TextView
    /**
     * SeatViews split by deck during drawSeatLayout: lower holds zIndex 0 seats and upper holds
     * the rest. Views are appended to these lists and never cleared here.
     */
    private val lower = mutableListOf<SeatView>()
    private val upper = mutableListOf<SeatView>()
    private lateinit var deck1: RelativeLayout
    private lateinit var deck2: RelativeLayout
    /**
     * Starts true and turns false once any upper seat is found; false selects the 0.8-scaled
     * two-deck positioning and shows lvDack.
     */
    private var singleDeck = true
    var seats = mutableListOf<Seat>()
    /**
     * Seats chosen by the user, compared by name when added. Entries present at draw time are
     * shown selected, and the list is handed to the parent on every fare update.
     */
    var selectedSeats = mutableListOf<Seat>()
    /**
     * Per-deck totals and available counts, reset at the start of each draw; mSeatCountUpper
     * decides whether the second deck container is looked up.
     */
    private var mSeatCountUpper: Int = 0
    private var mSeatCountLower: Int = 0
    private var mAvailableSeatCountUpper: Int = 0
    private var mAvailableSeatCountLower: Int = 0
    /**
     * Copied into SeatView's class-level MAX_SEATS at draw time, so every SeatView shares this
     * limit.
     */
    private var MAX_SEATS = 6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout parameters with attach false; the fragment
        // framework attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.fragment_seat_layout_high, container, false)
        // Must run before drawSeatLayout, which reads trip and seats; setupViews must also come
        // first because drawing adds views into seatLayout and toggles lvDack.
        setupPreValues()
        setupViews()
        drawSeatLayout()
        setupClickListener()
        return rootView
    }

    // determine presence of multiple deck
    private fun checkMultipleDecks() {
        // Only zIndex 1 marks an upper deck here, and the loop stops at the first match.
        for (seat in seats) {
            if (seat.getzIndex() == 1) {
                singleDeck = false
                break
            }
        }

    }

    private fun drawSeatLayout() {
        // These class-level values are shared by all SeatView instances, so they are set before
        // any view is constructed.
        SeatView.MAX_SEATS = MAX_SEATS
        SeatView.SELF_INV = trip.isSelfInventory()
        mAvailableSeatCountUpper = 0
        mAvailableSeatCountLower = 0
        mSeatCountUpper = 0
        mSeatCountLower = 0
        // Runs before the loop so each SeatView is built with the deck flag for the whole list,
        // not just for seats seen so far.
        checkMultipleDecks()
        var seatView: SeatView
        for (seat in seats) {
            seatView = SeatView(activity, singleDeck)
            seatView.tag = seat
            seatView.setSeatSelectionListener(seatSelectionListener)

            // if seat already selected , mark selected
            if (selectedSeats.isNotEmpty()) {
                // Matches by name, so a Seat object with an equal name from another list still
                // marks the view selected.
                for (selected in selectedSeats) {
                    if (selected.name == seat.name) {
                        seatView.isSelected = true
                    }
                }
            }
            // zIndex 0 is the lower deck; any other value counts as upper and also forces
            // singleDeck to false.
            if (seat.getzIndex() == 0) {
                mSeatCountLower++
                if (seat.isAvailable) {
                    mAvailableSeatCountLower++
                }
                lower.add(seatView)
            } else {
                singleDeck = false
                mSeatCountUpper++
                if (seat.isAvailable) {
                    mAvailableSeatCountUpper++
                }
                upper.add(seatView)
            }
        }

        //Drawing tabs
        val tabView: View = LayoutInflater.from(context).inflate(
            R.layout.fragment_single_deck_layout,
            null,
            false
        )
        // deck2 is assigned only when upper seats were counted; the loop above sets singleDeck
        // false in that same case, and that flag gates the upper-deck drawing below.
        if (mSeatCountUpper == 0) {
            deck1 = tabView.findViewById(R.id.deck_layout1)
        } else {
            deck1 = tabView.findViewById(R.id.deck_layout1)
            deck2 = tabView.findViewById(R.id.deck_layout2)
        }
        // The tab layout is inflated without a parent and then added to seatLayout, so both deck
        // containers live inside it.
        seatLayout.addView(tabView)

        //Drawing seat layout
        for (lowerSeat in lower) {

            // A second check by Seat equality on the tag, in addition to the name match made while
            // building the views.
            if(selectedSeats.isNotEmpty()){
                if(selectedSeats.contains(lowerSeat.tag)){
                    lowerSeat.isSelected = true
                }
            }

            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Row maps to the horizontal axis and column to the vertical one, so a higher row
            // gives a smaller left margin. In two-deck mode each seat is first shrunk to 0.8 of
            // its size, and the margins use the scaled size.
            if (!singleDeck) {
                lowerSeat.seatHeight = (0.8 * lowerSeat.seatHeight).toInt()
                lowerSeat.seatWidth = (0.8 * lowerSeat.seatWidth).toInt()
                lowerSeat.tag = lowerSeat.tag
                // Seats wider than one unit use (seatWidth × (maxRows − row − firstRow) × width +
                // 10) / 2. With seatWidth 40, maxRows 10, row 2, firstRow 0 and width 2: (40 × 8 ×
                // 2 + 10) / 2 = 325.
                if ((lowerSeat.tag as Seat).width > 1) {
                    layoutParams.leftMargin =
                        ((lowerSeat.seatWidth * (getMaxRows(isUpper = false) - (lowerSeat.tag as Seat).row
                                - getFirstRowIndex(isUpper = false))) * (lowerSeat.tag as Seat).width + 10).toDouble()
                            .div(
                                2
                            )
                            .toInt()
                } else {
                    // Single-width seats use seatWidth × (maxRows − row − firstRow) × width ×
                    // 1.25. With seatWidth 40, maxRows 10, row 2 and firstRow 0 that is 40 × 8 ×
                    // 1.25 = 400.
                    layoutParams.leftMargin =
                        ((lowerSeat.seatWidth * (getMaxRows(isUpper = false) - (lowerSeat.tag as Seat).row -
                                getFirstRowIndex(false))) * (lowerSeat.tag as Seat).width * 1.25).toInt()
                }
                // In two-deck mode the top margin ignores seat length: seatHeight × column + 50,
                // e.g. 40 × 3 + 50 = 170.
                layoutParams.topMargin =
                    (lowerSeat.seatHeight * (lowerSeat.tag as Seat).column + 50)
            } else {
                // Single-deck mode neither scales the seat nor subtracts the first row index. For
                // example, seatWidth 50, maxRows 10, row 4 and width 1 give 50 × 6 × 1.25 = 375.
                layoutParams.leftMargin =
                    (((lowerSeat.seatWidth
                            * (getMaxRows(isUpper = false) - (lowerSeat.tag as Seat).row))
                            * (lowerSeat.tag as Seat).width) * 1.25).toInt()
                // Column is also multiplied by seat length, and 100 is added after truncation.
                // With seatHeight 50, column 3 and length 1: 187.5 is cut to 187, plus 100 gives
                // 287.
                layoutParams.topMargin =
                    ((lowerSeat.seatHeight
                            * (lowerSeat.tag as Seat).column) * (lowerSeat.tag as Seat).length * 1.25).toInt() + 100
            }
            deck1.addView(lowerSeat, layoutParams)
        }
        if (!singleDeck) {
            lvDack.visibility = View.VISIBLE
            for (upperSeat in upper) {

                if(selectedSeats.isNotEmpty()){
                    if(selectedSeats.contains(upperSeat.tag)){
                        upperSeat.isSelected = true
                    }
                }

                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Upper seats are always scaled by 0.8, since this block runs only in two-deck
                // mode.
                upperSeat.seatHeight = (0.8 * upperSeat.seatHeight).toInt()
                upperSeat.seatWidth = (0.8 * upperSeat.seatWidth).toInt()
                upperSeat.tag = upperSeat.tag
                // Uses the same formulas as the lower deck, but the offset counts from the upper
                // deck's highest row without subtracting a first row index.
                if ((upperSeat.tag as Seat).width > 1) {
                    layoutParams.leftMargin =
                        ((upperSeat.seatWidth * (getMaxRows(isUpper = true) - (upperSeat.tag as Seat).row))
                                * (upperSeat.tag as Seat).width + 10).toDouble().div(
                        2
                    ).toInt()
                } else {
                    layoutParams.leftMargin =
                        ((upperSeat.seatWidth * (getMaxRows(isUpper = true) - (upperSeat.tag as Seat).row))
                                * ((upperSeat.tag as Seat).width) * 1.25).toInt()
                }
                layoutParams.topMargin =
                    (upperSeat.seatHeight * (upperSeat.tag as Seat).column) + 50
                deck2.addView(upperSeat, layoutParams)
            }

        } else {
            lvDack.visibility = View.GONE
        }
    }

    // listener to capture seat selection and deselection
    private val seatSelectionListener = object : SeatView.SeatSelectionListener {

        override fun onSeatSelected(seat: Seat, isReserved: Boolean) {
            // Returns early to keep one entry per seat name; a duplicate does not trigger a fare
            // recomputation.
            for (selected in selectedSeats) {   // if not already selected
                if (selected.name == seat.name) {
                    return
                }
            }

            selectedSeats.add(seat)
            updateFare()
        }

        override fun onSeatDeselected(seat: Seat) {
            // check if seat unselected has been previously selected
            for (selected in selectedSeats) {
                if (selected.name == seat.name) {
                    // Removes the passed object itself. The break right after keeps the loop from
                    // continuing over a list that has just changed.
                    selectedSeats.remove(seat)
                    updateFare()
                    break
                }
            }
        }

        // Only shows a short message; selectedSeats and the fare stay as they are.
        override fun onMaxSeatLimitExceeded() {
            Toast.makeText(
                context,
                getString(R.string.max_seat_limit),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns the smallest row among the seats of the requested deck, or −1 when that deck has no
     * seats. For example, lower seats in rows 3, 1 and 5 give 1.
     */
    fun getFirstRowIndex(isUpper: Boolean): Int {
        var lower = -1
        var upper = -1
        for (seat in seats) {
            if (seat.getzIndex() == 0) {
                if (lower == -1) {
                    lower = seat.row
                } else if (seat.row < lower) {
                    lower = seat.row
                }
            } else {
                if (upper == -1) {
                    upper = seat.row
                } else if (seat.row < upper) {
                    upper = seat.row
                }
            }
        }
        return if (isUpper) upper else lower
    }

    /**
     * Returns the largest row of the requested deck and never less than 1, since both maxima start
     * at 1. A deck with no seats, or with all its seats in row 0, yields 1.
     */
    private fun getMaxRows(isUpper: Boolean): Int {
        var lower = 1
        var upper = 1
        for (seat in seats) {
            if (seat.getzIndex() == 0) {
                if (seat.row > lower) {
                    lower = seat.row
                }
            } else {
                if (seat.row > upper) {
                    upper = seat.row
                }
            }
        }
        return if (isUpper) upper else lower
    }

    private fun setupClickListener() {
        // Each tab shows its own deck, hides the other, and moves the selected background and
        // white text onto itself. Both handlers touch deck2, which is assigned only when upper
        // seats exist.
        tvUpper.setOnClickListener {
            tvUpper.background =  ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_rightswitch_select,
                null
            )
            tvUpper.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            deck2.visibility = View.VISIBLE
            tvLower.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_rightswitch,
                null
            )
            tvLower.setTextColor(ResourcesCompat.getColor(resources, R.color.textheader, null))
            deck1.visibility = View.GONE
        }
        tvLower.setOnClickListener {
            tvLower.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_rightswitch_select,
                null
            )
            tvLower.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            deck1.visibility = View.VISIBLE
            tvUpper.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_rightswitch,
                null
            )
            tvUpper.setTextColor(ResourcesCompat.getColor(resources, R.color.textheader, null))
            deck2.visibility = View.GONE
        }
    }

    private fun setupPreValues() {
        // Both values are casts, not copies, so seats is the very list the store holds. The cast
        // throws if selectedTrip is null or of another type.
        trip = BookingDataStore.getInstance().selectedTrip as AvailableTrip
        seats = BookingDataStore.getInstance().availableSeats as MutableList<Seat>
    }

    private fun setupViews() {
        seatLayout = rootView.findViewById(R.id.seatLayout)
        lvDack = rootView.findViewById(R.id.lvDack)
        tvUpper = rootView.findViewById(R.id.tvUpper)
        tvLower = rootView.findViewById(R.id.tvLower)
    }

    /**
     * Rebuilds the total and the label from the whole selectedSeats list on each change. It then
     * passes the fare, the names and the list itself to the target fragment cast to SeatLayout;
     * with no target fragment, nothing is sent.
     */
    private fun updateFare() {

        // calculate fare
        var fare = BigDecimal("0")
        var stringSeats = StringBuilder("")
        for ((index, selected) in selectedSeats.withIndex()) {
            if (index >= 1) {
                stringSeats.append(", ")
            }
            stringSeats.append(selected.name)
            // BigDecimal addition keeps the fare exact: seats A1 at 500 and A2 at 450.50 give "A1,
            // A2" and 950.50. An empty selection yields 0 and an empty label.
            fare = fare.add(selected.baseFare)
        }

        // update parent values
        targetFragment?.let { parent ->
            (parent as SeatLayout).updateFare(fare, stringSeats, selectedSeats)
        }
    }



}
