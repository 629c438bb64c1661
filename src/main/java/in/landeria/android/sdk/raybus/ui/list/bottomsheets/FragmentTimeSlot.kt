/*
 * Draws four departure-time slots as toggle tiles and writes each toggle straight into the shared
 * BusFilter from BookingDataStore. newInstance puts a header flag in the arguments Bundle and
 * onCreate reads it. onCreateView inflates the layout, and initializeViews fetches the filter,
 * hides the header when the flag is false and paints each tile from the filter's flags. Each click
 * handler flips one flag in the filter, repaints that tile and adjusts filter.countTimeSlots, so
 * the filter is the state that outlives this view. Tiles are painted from the filter's flags,
 * never from the local fields.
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

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import `in`.landeria.android.sdk.raybus.R
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BusFilter

class FragmentTimeSlot : Fragment() {

    private lateinit var rootView: View
    /**
     * Defaults to false, so a fragment created without arguments hides the header.
     */
    private var headerShow = false
    /**
     * Each tap flips the slot's flag as the filter holds it.
     */
    private var before6 = false
    /**
     * Like before6, these local copies are written only in the click handlers; the painting
     * methods read the filter instead.
     */
    private var time6to12 = false
    private var time12to6 = false
    private var after6 = false

    /**
     * Assigned in initializeViews, which onCreateView runs before setupClickListener, so the
     * handlers always find it set.
     */
    private lateinit var filter: BusFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean gives false when the key is absent.
            headerShow = it.getBoolean("header")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.fragment_layout_time_slot, container, false)
        initializeViews()
        setupClickListener()
        return rootView
    }

    private fun initializeViews() {
        // Same cast as in FilterActivity: it throws ClassCastException if the store holds another
        // filter type.
        filter = BookingDataStore.getInstance().filter as BusFilter
        if (!headerShow) {
            rootView.findViewById<TextView>(R.id.tv_header_time_slot).visibility = View.GONE
        }
        // Each setup call paints one tile from the filter's current flag, so a view created again
        // shows the choices made earlier.
        setupBefore6()
        setup6to12()
        setup12to6()
        setupAfter6()
    }

    private fun setupClickListener() {
        rootView.findViewById<RelativeLayout>(R.id.layout_time_slot_1).setOnClickListener {
            before6 = !filter.before6
            // The flag is written to the filter before the redraw, because setupBefore6 reads the
            // filter, not before6.
            filter.before6 = before6
            setupBefore6()
            // countTimeSlots goes up by one when a slot is switched on and down when it is
            // switched off.
            if(filter.before6)
                filter.countTimeSlots++
            else
                filter.countTimeSlots--
        }
        // Slots 2 to 4 repeat the slot 1 pattern: flip the filter's flag, repaint that tile, then
        // move the count.
        rootView.findViewById<RelativeLayout>(R.id.layout_time_slot_2).setOnClickListener {
            time6to12 = !filter.time6to12
            filter.time6to12 = time6to12
            setup6to12()
            // Worked example, starting at count 0 with all slots off: tap slot 1 (count 1), tap
            // slot 2 (count 2), tap slot 1 again (count 1). The count tracks the slots that are on
            // only if it was in step with the flags to begin with.
            if(filter.time6to12)
                filter.countTimeSlots++
            else
                filter.countTimeSlots--
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_time_slot_3).setOnClickListener {
            time12to6 = !filter.time12to6
            filter.time12to6 = time12to6
            setup12to6()
            if(filter.time12to6)
                filter.countTimeSlots++
            else
                filter.countTimeSlots--
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_time_slot_4).setOnClickListener {
            after6 = !filter.after6
            filter.after6 = after6
            setupAfter6()
            if(filter.after6)
                filter.countTimeSlots++
            else
                filter.countTimeSlots--
        }
    }


    /**
     * Selected tiles get filters_bg_selected with the icon tinted white through SRC_IN, which
     * keeps the icon's shape but replaces its colours. Unselected tiles get filters_bg_normal with
     * grey_text multiplied over the icon.
     */
    private fun setupBefore6() {

        if (filter.before6) {
            rootView.findViewById<ImageView>(R.id.iv_before_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_before_6).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<TextView>(R.id.tv_before_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_before_6).typeface, Typeface.BOLD)
        } else {
            rootView.findViewById<ImageView>(R.id.iv_before_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_before_6).setColorFilter(ResourcesCompat.getColor(resources, R.color.grey_text, null), PorterDuff.Mode.MULTIPLY)
            rootView.findViewById<TextView>(R.id.tv_before_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_before_6).typeface, Typeface.BOLD)
        }

    }

    /**
     * Same scheme as setupBefore6 for the second tile, driven by filter.time6to12.
     */
    private fun setup6to12() {

        if (filter.time6to12) {
            rootView.findViewById<ImageView>(R.id.iv_6_to_12).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_6_to_12).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<TextView>(R.id.tv_6_to_12).setTypeface(rootView.findViewById<TextView>(R.id.tv_6_to_12).typeface, Typeface.BOLD)
        } else {
            rootView.findViewById<ImageView>(R.id.iv_6_to_12).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_6_to_12).setColorFilter(ResourcesCompat.getColor(resources, R.color.grey_text, null), PorterDuff.Mode.MULTIPLY)
            rootView.findViewById<TextView>(R.id.tv_6_to_12).setTypeface(rootView.findViewById<TextView>(R.id.tv_6_to_12).typeface, Typeface.BOLD)
        }

    }

    /**
     * Same scheme for the third tile, driven by filter.time12to6.
     */
    private fun setup12to6() {
        if (filter.time12to6) {
            rootView.findViewById<ImageView>(R.id.iv_12_to_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_12_to_6).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<TextView>(R.id.tv_12_to_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_12_to_6).typeface, Typeface.BOLD)
        } else {
            rootView.findViewById<ImageView>(R.id.iv_12_to_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_12_to_6).setColorFilter(ResourcesCompat.getColor(resources, R.color.grey_text, null), PorterDuff.Mode.MULTIPLY)
            rootView.findViewById<TextView>(R.id.tv_12_to_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_12_to_6).typeface, Typeface.BOLD)
        }

    }


    /**
     * Same scheme for the fourth tile, driven by filter.after6. It runs on first draw and after
     * each tap on layout_time_slot_4.
     */
    private fun setupAfter6() {
        if (filter.after6) {
            rootView.findViewById<ImageView>(R.id.iv_after_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_selected, null)
            rootView.findViewById<ImageView>(R.id.iv_after_6).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<TextView>(R.id.tv_after_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_after_6).typeface, Typeface.BOLD)
        } else {
            rootView.findViewById<ImageView>(R.id.iv_after_6).background = ResourcesCompat.getDrawable(resources, R.drawable.filters_bg_normal, null)
            rootView.findViewById<ImageView>(R.id.iv_after_6).setColorFilter(ResourcesCompat.getColor(resources, R.color.grey_text, null), PorterDuff.Mode.MULTIPLY)
            rootView.findViewById<TextView>(R.id.tv_after_6).setTypeface(rootView.findViewById<TextView>(R.id.tv_after_6).typeface, Typeface.BOLD)
        }
    }

    companion object {
        /**
         * The header flag goes in the arguments Bundle, which the framework restores when it
         * re-creates the fragment; a constructor parameter would be lost.
         */
        fun newInstance(header: Boolean): FragmentTimeSlot {
            val fragmentTimeSlot = FragmentTimeSlot()
            val args = Bundle()
            args.putBoolean("header", header)
            fragmentTimeSlot.arguments = args
            return fragmentTimeSlot
        }
    }
}
