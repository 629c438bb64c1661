/*
 * Lets the user pick entries for one of three bus filters, chosen by the integer "filter_type"
 * extra, and stores the picks in the shared BusFilter from BookingDataStore. onCreate reads the
 * extra and the filter, and prefillData picks the header, item map and selection list.
 * setupRecyclerView then binds them to the adapter. Each item click toggles an entry and
 * setBusFilter writes the list back at once, so the apply and clear buttons only choose the result
 * code before finishing.
 */
package `in`.landeria.android.sdk.raybus.ui.list.bottomsheets

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BottomSheetFilterDataAdapter
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter

class BpDpOperatorFilterActivity : AppCompatActivity() {

    /**
     * Stays -1 when the extra is missing; then no branch in prefillData or setBusFilter matches,
     * the list shows the empty defaults and clicks write nothing back.
     */
    private var filterType: Int = -1
    private lateinit var busFilter: BusFilter
    private var filterInputData = HashMap<String, Int>()
    private var selectedFilters = ArrayList<String>()
    private lateinit var bottomSheetFilterDataAdapter: BottomSheetFilterDataAdapter

    // 1: boarding points, 2: dropping points, 3: operators
    private fun prefillData(filterType: Int) {
        // Each branch takes the header string, the item map and the current selection from the
        // matching BusFilter fields; setupRecyclerView must come after, since it binds whatever
        // filterInputData and selectedFilters hold.
        when (filterType) {
            1 -> {
                findViewById<TextView>(R.id.bp_label).text =
                    getString(R.string.header_filter_bp)
                filterInputData = busFilter.boardingTimes
                selectedFilters = busFilter.selectedBoardingTimes
            }
            2 -> {
                findViewById<TextView>(R.id.bp_label).text =
                    getString(R.string.header_filter_dp)
                filterInputData = busFilter.droppingTimes
                selectedFilters = busFilter.selectedDroppingTimes
            }
            3 -> {
                findViewById<TextView>(R.id.bp_label).text =
                    getString(R.string.header_filter_operators)
                filterInputData = busFilter.travels
                selectedFilters = busFilter.selectedTravels
            }
        }
        setupRecyclerView()
    }


    /**
     * Writes the edited selection back to the same field prefillData read it from, so the shared
     * filter matches the screen after every click.
     */
    private fun setBusFilter() {
        when (filterType) {
            1 -> {
                busFilter.selectedBoardingTimes = selectedFilters
            }
            2 -> {
                busFilter.selectedDroppingTimes = selectedFilters
            }
            3 -> {
                busFilter.selectedTravels = selectedFilters
            }
        }
    }

    private fun setupClickListener() {
        // The result code only tells the caller how the screen closed; by now every toggle has
        // already been written to the shared filter.
        findViewById<MaterialButton>(R.id.apply_filters).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<MaterialButton>(R.id.clear_filters).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun setupRecyclerView() {
        bottomSheetFilterDataAdapter =
            BottomSheetFilterDataAdapter(applicationContext)
        bottomSheetFilterDataAdapter.updateData(filterInputData, selectedFilters)
        bottomSheetFilterDataAdapter.setOnItemClick(object :
            BottomSheetFilterDataAdapter.ItemClick {

            override fun onItemClick(value: String?) {
                // Toggles membership: with ["A"] selected, clicking "A" leaves [] and clicking "B"
                // gives ["A", "B"].
                if (selectedFilters.contains(value)) {
                    selectedFilters.remove(value)
                } else {
                    selectedFilters.add(value as String)
                }
                setBusFilter()
            }
        })

        val rv = findViewById<RecyclerView>(R.id.lst_filter)
        rv.layoutManager = LinearLayoutManager(applicationContext)
        rv.adapter = bottomSheetFilterDataAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bp_dp_operator_filter)
        filterType = intent.getIntExtra("filter_type", -1)
        busFilter = BookingDataStore.getInstance().filter as BusFilter
        prefillData(filterType)
        setupClickListener()
    }
}
