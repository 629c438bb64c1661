/*
 * Shows the user's bus bookings in two switchable lists, confirmed and refunded, and lets the user
 * cancel a confirmed ticket. setupRecyclerView creates the view model and binds each adapter to
 * one of the fragment's own mutable lists. setupListeners observes three LiveData streams and
 * starts the first fetch, and setupClickListeners wires the two tabs. A fetch response is split by
 * ticket status and copied into those same list objects. A cancel request keeps the refund amount
 * in a field; on a successful response that amount is added to the stored balance and the bookings
 * are fetched again.
 */
package `in`.landeria.android.sdk.raybus.ui.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.network.model.BookedTicket
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.ui.booking.adapter.BookedBookingAdapter
import `in`.landeria.android.sdk.raybus.ui.booking.adapter.CancelledBookingAdapter
import `in`.landeria.android.sdk.raybus.ui.common.CancelTicketDialog
import `in`.landeria.android.sdk.raybus.ui.common.LoadingDialog
import `in`.landeria.android.sdk.raybus.ui.common.SelectDialog
import `in`.landeria.android.sdk.raybus.utils.NetworkUtil
import `in`.landeria.android.sdk.raybus.utils.SharedPref

class MyBookingFragment : Fragment() {

    companion object {
        fun newInstance() = MyBookingFragment()
    }

    /**
     * Assigned in setupRecyclerView, so that method must run before setupListeners or the
     * observers would read an uninitialised property.
     */
    private lateinit var viewModel: MyBookingViewModel

    private lateinit var successBookingAdapter: BookedBookingAdapter
    private lateinit var cancelledBookingAdapter: CancelledBookingAdapter
    private var loadingDialog: LoadingDialog? = null
    /**
     * Refund amount from the cancel dialog, held until the cancel response arrives; it is reset to
     * null after being credited so a later success cannot credit it twice.
     */
    private var refund: String? = null

    /**
     * These list objects are handed to the adapter constructors and are never reassigned;
     * responses clear and refill them in place.
     */
    private var successBooking: MutableList<BookedTicket> = mutableListOf()
    private var cancelledBooking: MutableList<BookedTicket> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mybooking, container, false)
    }

    /**
     * Order matters: setupRecyclerView assigns viewModel and both adapters, which the observers in
     * setupListeners use, and setupListeners also triggers the initial fetch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecyclerView()
        setupListeners()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(this).get(MyBookingViewModel::class.java)

        // Two layout managers are needed because a LayoutManager can be attached to only one
        // RecyclerView.
        val bookingLayoutManager = LinearLayoutManager(context as Context)
        val cancelledLayoutManager = LinearLayoutManager(context as Context)

        // Adapter for successful bookings
        successBookingAdapter = BookedBookingAdapter(
            context as Context,
            successBooking,
            parentFragmentManager,
            object : CancelTicketDialog.OnCancelButtonClickLister {
                override fun onCancel(ticket: BookedTicket, amount: String) {

                    // The refund is added to the stored balance once the server confirms the
                    // cancellation.
                    refund = amount

                    // The outcome arrives through the getCancelBooking observer, which is where
                    // the stored refund is applied.
                    viewModel.cancelBooking(ticket.transaction_id)
                }
            })

        // Adapter for cancelled bookings
        cancelledBookingAdapter = CancelledBookingAdapter(context as Context, cancelledBooking)

        // RecyclerView for successful bookings
        requireView().findViewById<RecyclerView>(R.id.rvBooking).apply {
            layoutManager = bookingLayoutManager
            adapter = successBookingAdapter
        }

        // RecyclerView for cancelled bookings
        requireView().findViewById<RecyclerView>(R.id.rvCancelled).apply {
            layoutManager = cancelledLayoutManager
            adapter = cancelledBookingAdapter
        }
    }


    /**
     * The Completed handler mirrors switchToCancelled with the two tabs' roles swapped.
     */
    private fun setupClickListeners() {
        // Completed tab click listener
        requireView().findViewById<TextView>(R.id.tvCompleted).setOnClickListener {
            // The toast only informs; the tab still switches even when the list is empty.
            checkDataAndToast(successBooking, "There is no record of successful booking")
            requireView().findViewById<TextView>(R.id.tvCompleted)
                .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch_select, null))
            requireView().findViewById<TextView>(R.id.tvCompleted)
                .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

            requireView().findViewById<RecyclerView>(R.id.rvBooking).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tvCancelled)
                .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch, null))
            requireView().findViewById<TextView>(R.id.tvCancelled)
                .setTextColor(ResourcesCompat.getColor(resources, R.color.textheader, null))

            requireView().findViewById<RecyclerView>(R.id.rvCancelled).visibility = View.GONE

            runLayoutAnimation(requireView().findViewById<RecyclerView>(R.id.rvBooking))
        }

        // Cancelled tab click listener
        requireView().findViewById<TextView>(R.id.tvCancelled).setOnClickListener {
            switchToCancelled()
        }
    }

    /**
     * Does nothing when the list has entries; only an empty list produces the toast.
     */
    private fun checkDataAndToast(booking: MutableList<BookedTicket>, msg: String) {
        if (booking.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun switchToCancelled() {
        checkDataAndToast(cancelledBooking, "There is no record of cancelled booking")
        requireView().findViewById<TextView>(R.id.tvCancelled)
            .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch_select, null))
        requireView().findViewById<TextView>(R.id.tvCancelled)
            .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

        requireView().findViewById<RecyclerView>(R.id.rvCancelled).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tvCompleted)
            .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_rightswitch, null))
        requireView().findViewById<TextView>(R.id.tvCompleted)
            .setTextColor(ResourcesCompat.getColor(resources, R.color.textheader, null))

        requireView().findViewById<RecyclerView>(R.id.rvBooking).visibility = View.GONE

        runLayoutAnimation(requireView().findViewById<RecyclerView>(R.id.rvCancelled))
    }

    /**
     * Sets the up-to-down layout animation, then notifyDataSetChanged forces a re-layout so the
     * scheduled animation plays over the current rows; adapter!! relies on setupRecyclerView
     * having set the adapter.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.anim_up_to_down)
        recyclerView.layoutAnimation = animation
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    private fun setupListeners() {
        // Maps view model states to the loading dialog: LOADING shows a new dialog, while DISMISS
        // and SOMETHING_WRONG close it, and the latter also shows a toast.
        viewModel.getState().observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    BookingState.LOADING -> {
                        showLoadingDialog("Fetching tickets")
                    }

                    BookingState.DISMISS -> {
                        // Skips dismissing when no dialog was created yet or it is no longer
                        // visible.
                        if (loadingDialog != null && loadingDialog!!.isVisible) {
                            loadingDialog!!.dismiss()
                        }
                    }

                    BookingState.SOMETHING_WRONG -> {
                        if (loadingDialog != null && loadingDialog!!.isVisible) {
                            loadingDialog!!.dismiss()
                        }
                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }

        viewModel.getBooking().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    "success" -> {
                        // it.data is serialised back to JSON and parsed again to get a typed list;
                        // the TypeToken keeps the generic element type that erasure would
                        // otherwise lose.
                        val booking: MutableList<BookedTicket> = Gson().fromJson(
                            Gson().toJson(it.data),
                            object : TypeToken<MutableList<BookedTicket>>() {}.type
                        )
                        val confirmedBooking: MutableList<BookedTicket> = mutableListOf()
                        val canceledBooking: MutableList<BookedTicket> = mutableListOf()
                        // Only the exact status "REFUND" goes to the cancelled list; for statuses
                        // CONFIRMED, REFUND, BOOKED, the result is two confirmed and one
                        // cancelled.
                        booking.forEach {
                            if (it.status == "REFUND") {
                                canceledBooking.add(it)
                            } else
                                confirmedBooking.add(it)

                        }
                        // Clearing before addAll replaces the old contents rather than appending
                        // to them, so a repeated fetch does not duplicate rows.
                        this.successBooking.clear()
                        this.successBooking.addAll(confirmedBooking)
                        this.cancelledBooking.clear()
                        this.cancelledBooking.addAll(canceledBooking)
                        successBookingAdapter.notifyDataSetChanged()
                        cancelledBookingAdapter.notifyDataSetChanged()
                        // Animates only the booking list and leaves the currently visible tab
                        // unchanged.
                        runLayoutAnimation(requireView().findViewById<RecyclerView>(R.id.rvBooking))
                        checkDataAndToast(
                            successBooking,
                            "There is no record of successful booking"
                        )
                    }

                    "failed" -> {
                        // On "failed" the server message is shown and both lists keep their
                        // previous contents.
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        viewModel.getCancelBooking().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    "success" -> {
                        // Example: a stored balance of "150.5" and a refund of "40" give 190.5,
                        // saved as the string "190.5"; with no pending refund the balance is left
                        // untouched.
                        refund?.let { amount ->
                            val bal: Double? =
                                SharedPref.getInstance().getString(SharedPref.Key.USER_BAL, "0")?.toDouble()

                            // If getString returns null, bal and newBalance are null, and the string
                            // "null" is stored.
                            val newBalance = bal?.plus(amount.toDouble())

                            SharedPref.getInstance().put(SharedPref.Key.USER_BAL, newBalance.toString())
                            // Cleared so that a later success on this observer does not add the
                            // same amount again.
                            refund = null
                        }
                        // Both buttons behave the same: dismiss the dialog, then refetch the
                        // bookings if the network is available, otherwise show a toast.
                        val dialog = SelectDialog.newInstance("Your ticket is cancelled.")

                        dialog.setListener(object : SelectDialog.OnButtonClickListener {
                            override fun onCancelButtonClicked() {
                                dialog.dismiss()
                                val context = requireContext()
                                if (NetworkUtil.isNetworkAvailable(context)) {
                                    viewModel.fetchBooking()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Phone not connected to internet. Please connect to internet.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            override fun onOkButtonClicked() {
                                dialog.dismiss()
                                val context = requireContext()
                                if (NetworkUtil.isNetworkAvailable(context)) {
                                    viewModel.fetchBooking()
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Phone not connected to internet. Please connect to internet.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        })

                        dialog.show(parentFragmentManager, "CHARGE")
                    }

                    "failed" -> {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        // Runs after all three observers are registered, so the loading state and result of this
        // first fetch reach them; without a network no fetch happens and both lists stay empty.
        val context = requireContext()
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModel.fetchBooking()
        } else {
            Toast.makeText(
                context,
                "Phone not connected to internet. Please connect to internet.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showLoadingDialog(msg: String) {
        // Each call replaces loadingDialog, so the DISMISS and SOMETHING_WRONG handlers act only
        // on the most recently shown dialog.
        loadingDialog = LoadingDialog.newInstance(msg)
        loadingDialog!!.show(parentFragmentManager, "loadingDialog")
    }
}
