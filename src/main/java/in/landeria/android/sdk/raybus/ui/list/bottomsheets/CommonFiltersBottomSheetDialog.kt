/*
 * Shows a bottom sheet over the trip list with four filter tabs, and reads and writes the shared
 * BusFilter held by BookingDataStore. newInstance stores the starting tab in the arguments,
 * onCreate reads that tab and the filter, and onCreateView inflates the sheet, wires its buttons
 * and calls prefillData. prefillData points filterInputData and selectedFilters at the chosen
 * tab's data in busFilter, then either fills the RecyclerView or, for tab 4, hosts a time-slot
 * child fragment. Taps in the list toggle keys in selectedFilters, and Apply and Clear hand that
 * list back through setBusFilter before calling the host AvailableTripActivity and dismissing.
 */
package `in`.landeria.android.sdk.raybus.ui.list.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.ui.list.AvailableTripActivity
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BottomSheetFilterDataAdapter
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter

/**
 * Must be shown from an AvailableTripActivity, because both action buttons cast the host activity
 * to that type.
 */
class CommonFiltersBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var rootView: View
    /**
     * Rebuilt by setupRecyclerView each time a list tab (anything but 4) is shown, so it is only
     * set after the first such tab.
     */
    private lateinit var bottomSheetFilterDataAdapter: BottomSheetFilterDataAdapter
    /**
     * The tab shown: set from "filter_type" and by each tab switch. Stays -1 only if no arguments
     * arrive; newInstance always sets "filter_type", and getInt returns 0 when the key is missing.
     */
    private var filterType: Int = -1
    /**
     * Entries the list offers for the current tab, passed as they are to the adapter. Tabs 1 to 3
     * replace it with the matching map from busFilter. Tab 4 leaves the previous tab's map in
     * place, because its list is hidden.
     */
    private var filterInputData = HashMap<String, Int>()
    /**
     * Working list of chosen keys for the current tab. The adapter's click callback toggles
     * entries in it, and setBusFilter assigns it back to busFilter.
     */
    private var selectedFilters = ArrayList<String>()
    private var selectedTimeSlot = ArrayList<String>()


    /**
     * Assigned in onCreate only when arguments exist. The cast throws if the store holds a filter
     * of another type.
     */
    private lateinit var busFilter: BusFilter
    /**
     * Set to true by setBusFilter for tabs 1 to 3 on Apply or Clear; nothing in this class sets it
     * back to false.
     */
    var checkedFilter = false
    /**
     * Set to true by setBusFilter only for tab 4, and likewise never reset in this class.
     */
    var checkedTimeFilter = false
   

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The same key is written by newInstance, so the value given there becomes the opening
            // tab.
            filterType = it.getInt("filter_type")
            busFilter = BookingDataStore.instance.filter as BusFilter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs each time the dialog is shown, not at creation. The touch-outside call comes
        // second, and on the platform Dialog, enabling cancel-on-touch-outside also makes the
        // dialog cancelable again.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
        }


        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rootView = layoutInflater.inflate(R.layout.sheet_common_filter, container)
        setupDefaults()
        setupClickListeners()
        // Must run after rootView is assigned, since every step below looks views up through it.
        prefillData(filterType)
        return rootView
    }

    private fun setupDefaults() {

    }

    /**
     * Repaints the sheet for a tab and makes it the one Apply writes to. Any value outside 1 to 4
     * leaves the header and data as they were and still shows the list.
     */
    private fun prefillData(filterType: Int) {
        this.filterType = filterType
        when (filterType) {
            1 -> {
                changeColor(1)
                rootView.findViewById<TextView>(R.id.tv_filters_header).text = getString(R.string.header_filter_bp)
                filterInputData = busFilter.boardingTimes
                selectedFilters = busFilter.selectedBoardingTimes
            }
            2 -> {
                changeColor(2)
                rootView.findViewById<TextView>(R.id.tv_filters_header).text = getString(R.string.header_filter_dp)
                filterInputData = busFilter.droppingTimes
                selectedFilters = busFilter.selectedDroppingTimes
            }

            3 -> {
                changeColor(3)
                rootView.findViewById<TextView>(R.id.tv_filters_header).text = getString(R.string.header_filter_operators)
                filterInputData = busFilter.travels
                selectedFilters = busFilter.selectedTravels
            }

            4 -> {
                changeColor(4)
                rootView.findViewById<TextView>(R.id.tv_filters_header).text = getString(R.string.header_filter_time_slot)
                // Unlike the other tabs, filterInputData is not changed here, because the list
                // that reads it stays invisible on this tab.
                selectedFilters = busFilter.selectedTimeSlot
            }
        }

        // Example: filterType 2 hides the container, shows the list and binds droppingTimes. A
        // filterType of 0 also lands here and binds the empty map the field starts with. INVISIBLE
        // rather than GONE keeps both views' space in the layout.
        if (filterType != 4) {
            rootView.findViewById<FrameLayout>(R.id.filters_container).visibility = View.INVISIBLE
            rootView.findViewById<RecyclerView>(R.id.rv_filters_list).visibility = View.VISIBLE
            setupRecyclerView()
        } else {
            rootView.findViewById<FrameLayout>(R.id.filters_container).visibility = View.VISIBLE
            rootView.findViewById<RecyclerView>(R.id.rv_filters_list).visibility = View.INVISIBLE

            // Each visit to tab 4 builds a new time-slot fragment that replaces whatever the
            // container holds. commit is asynchronous, so the fragment appears after this method
            // returns.
            val fragment = FragmentTimeSlot.newInstance(false)
            childFragmentManager.beginTransaction().replace(R.id.filters_container, fragment).commit()
        }
    }

    private fun setupClickListeners() {
        // Each tab label reruns prefillData, which also moves filterType. A later Apply or Clear
        // therefore writes only the list of whichever tab is showing at that moment.
        rootView.findViewById<TextView>(R.id.tv_filter_bp).setOnClickListener { prefillData(1) }
        rootView.findViewById<TextView>(R.id.tv_filter_dp).setOnClickListener { prefillData(2) }
        rootView.findViewById<TextView>(R.id.tv_filter_operator).setOnClickListener { prefillData(3) }
        rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setOnClickListener { prefillData(4) }

        // busFilter is updated before applyFilters runs, so the activity reads the new selections.
        // The sheet closes only after the activity call returns.
        rootView.findViewById<MaterialButton>(R.id.btn_apply_filters).setOnClickListener {
            setBusFilter()
            (activity as AvailableTripActivity).applyFilters()
            dismiss()
        }

        rootView.findViewById<MaterialButton>(R.id.btn_clear_filters).setOnClickListener {

            // The current tab's list is assigned into busFilter before clearFilters runs. The list
            // is emptied only after the activity call has returned.
            setBusFilter()
            (activity as AvailableTripActivity).clearFilters()
            // Passing the list to its own removeAll empties it, the same as clear().
            selectedFilters.removeAll(selectedFilters)
            
            dismiss()
        }

        // Closing skips setBusFilter, so nothing is assigned back to busFilter. Any toggles
        // already made in selectedFilters stay in that list.
        rootView.findViewById<ImageView>(R.id.iv_filters_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Branches on the tab last passed to prefillData.
     */
    private fun setBusFilter() {
        // A filterType outside 1 to 4 assigns nothing and raises neither flag.
        when (filterType) {
           
            1 -> {
                // Example: on tab 1 with selections ["A", "B"], selectedBoardingTimes becomes that
                // list and checkedFilter turns true.
                busFilter.selectedBoardingTimes = selectedFilters
                checkedFilter = true
            
            }
            2 -> {
                busFilter.selectedDroppingTimes = selectedFilters
                  checkedFilter = true
            }
            3 -> {
                busFilter.selectedTravels = selectedFilters
                  checkedFilter = true
            }
            // Raises the time flag instead of checkedFilter.
            4 -> {
                busFilter.selectedTimeSlot = selectedFilters
                checkedTimeFilter = true
            }
        }
        
    }


    private fun setupRecyclerView() {
        // Built with the current tab's map and its selections. This happens on every list-tab
        // switch, so the list always reflects the tab just chosen.
        bottomSheetFilterDataAdapter = BottomSheetFilterDataAdapter(context as Context).apply {
            updateData(filterInputData, selectedFilters)
            setOnItemClick(object : BottomSheetFilterDataAdapter.ItemClick {
                // Toggles the key's membership. With selections ["A"], tapping A leaves [] and
                // tapping B gives ["A", "B"]. Nothing reaches busFilter until Apply or Clear calls
                // setBusFilter.
                override fun onItemClick(key: String?) {
                    if (selectedFilters.contains(key)) {
                        selectedFilters.remove(key)
                    } else {
                        selectedFilters.add(key as String)
                    }

                }
            })
        }
        // The layout manager and the adapter are both replaced on every call rather than reused.
        rootView.findViewById<RecyclerView>(R.id.rv_filters_list).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = bottomSheetFilterDataAdapter
        }
    }

    private fun changeColor(position: Int) {
        // The selected tab gets its blue icon and accent text; the others get the default icon and grey text.

        when (position) {
            // Only values 1 to 4 reach here, because prefillData calls this from inside its
            // matching branches.
            1 -> {
                rootView.findViewById<TextView>(R.id.tv_filter_bp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_bp_blue, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_dp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_opeartor, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_time_slot, null), null, null)

                rootView.findViewById<TextView>(R.id.tv_filter_bp).setTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
            }
            2 -> {

                rootView.findViewById<TextView>(R.id.tv_filter_bp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_bp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_dp_blue, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_opeartor, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_time_slot, null), null, null)

                rootView.findViewById<TextView>(R.id.tv_filter_bp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
            }
            3 -> {
                rootView.findViewById<TextView>(R.id.tv_filter_bp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_bp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_dp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_opeartor_blue, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_time_slot, null), null, null)

                rootView.findViewById<TextView>(R.id.tv_filter_bp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
            }
            4 -> {
                rootView.findViewById<TextView>(R.id.tv_filter_bp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_bp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_dp, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_opeartor, null), null, null)
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_filter_time_slot_blue, null), null, null)

                rootView.findViewById<TextView>(R.id.tv_filter_bp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_dp).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_operator).setTextColor(ResourcesCompat.getColor(resources, R.color.grey_text, null))
                rootView.findViewById<TextView>(R.id.tv_filter_time_slot).setTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
            }
        }

        // Runs for every position and sets the more-filters label to its default icon. Its text
        // colour is never changed.
        rootView.findViewById<TextView>(R.id.tv_more_filters).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_more_filters, null), null, null)
    }

    companion object {

        /**
         * Pass 1 to 4 to open on a tab. Any other value opens the list with no tab highlighted.
         */
        fun newInstance(filterType: Int): CommonFiltersBottomSheetDialog {
            val fragment = CommonFiltersBottomSheetDialog()
            val args = Bundle().apply { putInt("filter_type", filterType) }
            fragment.arguments = args
            return fragment
        }
    }

}
