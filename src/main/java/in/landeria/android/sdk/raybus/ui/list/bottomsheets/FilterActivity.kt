/*
 * Shows a summary of the shared BusFilter held by BookingDataStore, then reports one result back
 * to its caller. onCreate inflates the layout, reads the filter, writes the selection counts into
 * three headers, and wires the click handlers. Three cards open BpDpOperatorFilterActivity with
 * filter_type 1, 2 or 3 and request codes 101, 102 and 103. When that child screen returns, this
 * activity passes the child's result code up and closes.
 */
package `in`.landeria.android.sdk.raybus.ui.list.bottomsheets

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.material.button.MaterialButton

import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter

class FilterActivity : AppCompatActivity() {

    private lateinit var busFilter : BusFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_all_filter)
        // The cast throws ClassCastException if the store's filter is not a BusFilter.
        busFilter = BookingDataStore.getInstance().filter as BusFilter
        // setupDefaults reads the lateinit busFilter, so it must come after the assignment or it
        // throws UninitializedPropertyAccessException.
        setupDefaults()
        setupClickListener()
    }

    private fun setupClickListener() {
        val activity = this
        findViewById<MaterialButton>(R.id.btn_apply_filters).setOnClickListener {
            // Apply and back both report RESULT_OK, while Clear reports RESULT_CANCELED; neither
            // changes the filter here, so the caller decides what each code means.
            setResult(RESULT_OK)
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_clear_filters).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        findViewById<CardView>(R.id.layout_bp).setOnClickListener {
            val intent = Intent(activity, BpDpOperatorFilterActivity::class.java)
            intent.putExtra("filter_type", 1)
            startActivityForResult(intent, 101)
        }

        findViewById<CardView>(R.id.layout_dp).setOnClickListener {
            val intent = Intent(activity, BpDpOperatorFilterActivity::class.java)
            intent.putExtra("filter_type", 2)
            startActivityForResult(intent, 102)
        }

        findViewById<CardView>(R.id.layout_bus_operators).setOnClickListener {
            val intent = Intent(activity, BpDpOperatorFilterActivity::class.java)
            intent.putExtra("filter_type", 3)
            startActivityForResult(intent, 103)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupDefaults() {
        // With two boarding times selected, for example, the label reads the header string
        // followed by "(2)".
        findViewById<TextView>(R.id.bp_textview).text = getString(R.string.header_filter_bp) + "(" + busFilter.selectedBoardingTimes.size + ")"
        findViewById<TextView>(R.id.dp_textview).text = getString(R.string.header_filter_dp) + "(" + busFilter.selectedDroppingTimes.size + ")"
        findViewById<TextView>(R.id.operator_textview).text = getString(R.string.header_filter_operators) + "(" + busFilter.selectedTravels.size + ")"
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A return from any of the three child screens ends this one too, with the child's
            // result code passed on unchanged; other request codes only reach super.
            101, 102, 103 -> {
                setResult(resultCode)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
