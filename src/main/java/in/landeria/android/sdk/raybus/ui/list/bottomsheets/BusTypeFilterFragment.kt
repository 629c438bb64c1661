/*
 * Shows four bus-type toggles (AC, non-AC, seater and sleeper) whose on/off state lives in the
 * shared BusFilter from BookingDataStore. onCreateView inflates the layout, initializeViews
 * fetches the filter and paints each tile from its flag, and setupClickListener wires each tile to
 * flip its flag and repaint. The seater tile is backed by mNonSleeper. All four setup methods
 * share one pattern: a selected tile gets the selected background with a white SRC_IN tint, an
 * unselected one the normal background with a grey_text MULTIPLY tint.
 */
package `in`.landeria.android.sdk.raybus.ui.list.bottomsheets

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.content.res.ResourcesCompat
import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter

class BusTypeFilterFragment : Fragment() {
    /**
     * Fetched in initializeViews from the BookingDataStore singleton; the cast throws if the store
     * holds a filter of another type.
     */
    private lateinit var filter: BusFilter

    /**
     * Root of the inflated layout; every setup method looks its views up here by ID on each call
     * instead of caching them.
     */
    private lateinit var rootView: View

    /**
     * A click flips the flag as the filter holds it and copies it back to the filter.
     */
    private var ac = false
    /**
     * nonAc, seater and sleeper follow the same rule for mNonAc, mNonSleeper and mSleeper; each
     * repaint reads the filter, not these fields.
     */
    private var nonAc = false
    private var seater = false
    private var sleeper = false

    private fun initializeViews() {
        // Must run before any setup method, since each one reads its flag from this filter.
        filter = BookingDataStore.getInstance().filter as BusFilter
        setupAC()
        setupNonAC()
        setupSeater()
        setupSleeper()
    }

    private fun setupAC() {
        // Repaints the AC tile from filter.mAC alone, so the same method serves the first paint
        // and every repaint after a click.
        if (filter.mAC) {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ac).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ac).setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            // The label is set bold in both states, so only the icon background and tint show the
            // difference.
            rootView.findViewById<TextView>(R.id.tv_bus_type_ac).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_ac).typeface,
                Typeface.BOLD
            )
        } else {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ac).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ac).setColorFilter(
                ResourcesCompat.getColor(resources, R.color.grey_text, null),
                PorterDuff.Mode.MULTIPLY
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_ac).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_ac).typeface,
                Typeface.BOLD
            )
        }
    }

    private fun setupClickListener() {
        // Each listener inverts the flag as the filter holds it: with mAC false, a click sets ac
        // and mAC to true and setupAC paints the selected style, and a second click reverts both.
        rootView.findViewById<RelativeLayout>(R.id.layout_bus_type_ac).setOnClickListener {
            ac = !filter.mAC
            filter.mAC = ac
            setupAC()
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_bus_type_non_ac).setOnClickListener {
            nonAc = !filter.mNonAc
            filter.mNonAc = nonAc
            setupNonAC()
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_bus_type_ss).setOnClickListener {
            // The seater tile toggles mNonSleeper, the same flag setupSeater reads.
            seater = !filter.mNonSleeper
            filter.mNonSleeper = seater
            setupSeater()
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_bus_type_sleeper).setOnClickListener {
            sleeper = !filter.mSleeper
            filter.mSleeper = sleeper
            setupSleeper()
        }
    }

    /**
     * Same pattern as setupAC, driven by mNonAc and the non_ac view IDs.
     */
    private fun setupNonAC() {
        if (filter.mNonAc) {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_non_ac).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_non_ac).setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_non_ac).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_non_ac).typeface,
                Typeface.BOLD
            )
        } else {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_non_ac).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_non_ac).setColorFilter(
                ResourcesCompat.getColor(resources, R.color.grey_text, null),
                PorterDuff.Mode.MULTIPLY
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_non_ac).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_non_ac).typeface,
                Typeface.BOLD
            )
        }
    }

    /**
     * Same pattern, driven by mNonSleeper and the ss view IDs.
     */
    private fun setupSeater() {
        if (filter.mNonSleeper) {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ss).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ss).setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_ss).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_ss).typeface,
                Typeface.BOLD
            )
        } else {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ss).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_ss).setColorFilter(
                ResourcesCompat.getColor(resources, R.color.grey_text, null),
                PorterDuff.Mode.MULTIPLY
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_ss).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_ss).typeface,
                Typeface.BOLD
            )
        }
    }

    /**
     * Same pattern, driven by mSleeper and the sleeper view IDs.
     */
    private fun setupSleeper() {
        if (filter.mSleeper) {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_sleeper).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_sleeper).setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_sleeper).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_sleeper).typeface,
                Typeface.BOLD
            )
        } else {
            rootView.findViewById<ImageView>(R.id.iv_bus_type_sleeper).background =
                ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_bus_type_sleeper).setColorFilter(
                ResourcesCompat.getColor(resources, R.color.grey_text, null),
                PorterDuff.Mode.MULTIPLY
            )
            rootView.findViewById<TextView>(R.id.tv_bus_type_sleeper).setTypeface(
                rootView.findViewById<TextView>(R.id.tv_bus_type_sleeper).typeface,
                Typeface.BOLD
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be set before initializeViews, since every setup method finds its views
        // inside it. setupClickListener comes after, because the listeners use filter.
        rootView = layoutInflater.inflate(R.layout.fragment_bus_type, container, false)
        initializeViews()
        setupClickListener()
        return rootView
    }

    companion object {
        /**
         * Stores the header flag under the "header" key in the fragment's arguments; the filter
         * state is not passed, since the fragment reads it from BookingDataStore.
         */
        fun newInstance(header: Boolean) = BusTypeFilterFragment().apply {
            arguments = Bundle().apply {
                putBoolean("header", header)
            }
        }
    }
}
