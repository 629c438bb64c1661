/*
 * Lists the devices read from the "device.json" asset in a bottom sheet and reports the device the
 * user taps. onViewCreated loads and shows the list, wires the close button and opens the sheet
 * fully expanded. Tapping a device dismisses the sheet and hands that device to the listener. The
 * JSON is parsed with Gson into Device objects through a TypeToken subclass.
 */
package app.aeps.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aeps.R
import com.lordafen.aepssdk.data.Device
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class DeviceSelectionDialog : BottomSheetDialogFragment(), DeviceListAdapter.OnDeviceItemClickListener {

    private lateinit var root: View
    /**
     * Must be set with setOnDeviceSelectionListener before any device is tapped, or onDeviceClick
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onDeviceSelectionListener: OnDeviceSelectionListener
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    private lateinit var bankSelectionBottomSheet: LinearLayout
    private lateinit var close: ImageView
    private lateinit var bankRecyclerView: RecyclerView
    private lateinit var deviceAdapter: DeviceListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = layoutInflater.inflate(R.layout.deviceSelectionDialog, container, false)
        bankSelectionBottomSheet = root.findViewById(R.id.bankSelectionBottomSheet)
        close = root.findViewById(R.id.close)
        bankRecyclerView = root.findViewById(R.id.bankRecyclerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        close.setOnClickListener { onCloseClicked(it) }
        // Unlike the bank dialog, the layout height is not changed here; only the peek height and
        // expanded state make the sheet open fully.
        bottomSheetBehavior = BottomSheetBehavior.from(bankSelectionBottomSheet)
        bottomSheetBehavior.setPeekHeight(getScreenHeight())
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun setOnDeviceSelectionListener(onDeviceSelectionListener: OnDeviceSelectionListener) {
        this.onDeviceSelectionListener = onDeviceSelectionListener
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The asset is read and parsed again every time the view is created.
        val devices = loadDevices()
        deviceAdapter = DeviceListAdapter(context as Context, devices, this)
        bankRecyclerView.layoutManager = layoutManager
        bankRecyclerView.adapter = deviceAdapter
    }

    override fun onDeviceClick(device: Device) {
        dismiss()
        onDeviceSelectionListener.onDeviceSelected(device)
    }

    fun loadDevices(): List<Device> {
        // Reads the asset in one call into a buffer sized by available() and decodes it as UTF-8.
        val json = try {
            // requireActivity throws if the fragment is not attached when this runs.
            val inp = requireActivity().assets.open("device.json")
            val size = inp.available()
            val buffer = ByteArray(size)
            inp.read(buffer)
            inp.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ArrayList()
        }
        val gson = Gson()
        // Gson uses the generic type captured by DeviceListType to build Device elements instead
        // of plain maps.
        return gson.fromJson(json, DeviceListType().type)
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * An anonymous subclass keeps List<Device> available at runtime, since the element type of a
     * plain generic is erased.
     */
    class DeviceListType : TypeToken<List<Device>>()

    interface OnDeviceSelectionListener {
        fun onDeviceSelected(device: Device)
    }

    companion object {
        fun newInstance(): DeviceSelectionDialog {
            return DeviceSelectionDialog()
        }
    }
}
