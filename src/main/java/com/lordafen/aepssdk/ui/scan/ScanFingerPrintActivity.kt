/*
 * Runs one biometric AEPS transaction. It reads the bank, device, customer, amount, transaction
 * type and auth type from the launching intent, gets location permission and settings, then asks
 * an external app for device info by intent action. When that result arrives, it picks PID options
 * XML by the selected device name and starts a capture; the capture is merged with device fields
 * into a ProcessAepsRequest. The ViewModel first requests an agent id, then processAeps runs with
 * that id filled in. The process response is stored on the application and the activity finishes
 * with RESULT_OK, while cancel, back and up finish with RESULT_CANCELED and a message.
 */
package com.lordafen.aepssdk.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import com.lordafen.aepssdk.data.InRequest
import com.lordafen.aepssdk.data.InitiateAepsResponse
import com.lordafen.aepssdk.data.ProcessAepsRequest
import com.lordafen.aepssdk.data.ProcessAepsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.aeps.IdResources
import app.aeps.LayoutResources
import app.aeps.StringResources
import app.aeps.application.AepsApplication
import app.aeps.ui.dialog.LoadingDialog2
import app.aeps.util.ActivityRequests
import app.aeps.util.InputValidator
import app.aeps.util.LocationFinder
import app.aeps.util.xml.PidOptionsBuilder
import app.aeps.util.xml.PidXmlParser
import aeps.scan.repository.LoadingState
import aeps.scan.repository.ScanFingerViewModel

import java.lang.reflect.Type

internal class ScanFingerPrintActivity : AppCompatActivity() {

    private val close: ImageView by lazy { findViewById(IdResources.close) }
    private val deviceNameTextView: TextView by lazy { findViewById(IdResources.device_name_text_view) }
    private val deviceStatusTextView: TextView by lazy { findViewById(IdResources.device_status_text_view) }
    private val retryButton: Button by lazy { findViewById(IdResources.retry_button) }
    private val backImageView: ImageView by lazy { findViewById(IdResources.back_image_view) }

    /**
     * Set only when the device-info result parses. The capture step copies its fields into the PID
     * document; while it is null, the let block in the capture branch skips, and no request is
     * submitted.
     */
    private var deviceInfo: DeviceInfo? = null
    private var selectedDevice: String? = null
    /**
     * Written asynchronously by the LocationFinder callback and by the location-settings result.
     * startLocationUpdates does nothing while it is false, so device detection waits for it.
     */
    private var locationEnabled = false
    private lateinit var selectedBank: Bank
    private var amount: String? = null
    private var mobileNumber: String? = null
    private var customerIdentifier: String? = null
    private lateinit var locationManager: LocationManager
    private lateinit var scanFingerViewModel: ScanFingerViewModel
    /**
     * Built in submitAepsRequest and read in handleInitiateResponse, so an initiate response must
     * arrive only after a capture has been submitted, or the lateinit access throws.
     */
    private lateinit var processAepsRequest: ProcessAepsRequest
    private var loadingDialog: LoadingDialog2? = null

    /**
     * Default coordinates, sent as they are unless the location listener or the last known GPS fix
     * replaces them before submit.
     */
    private var latitude: String = "18.5204"
    private var longitude: String = "73.8567"
    private var transactionType: String = "CASH_WITHDRAW"
    /**
     * Replaced in initialSetup by the intent value, where a missing extra gives 5. It is echoed
     * back under statusKey in both finish paths.
     */
    private var authType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanFingerViewModel = ViewModelProvider(this)[ScanFingerViewModel::class.java]
        setContentView(LayoutResources.activity_scan_finger_print)
        // Order matters: if locationEnabled is still false when checkLocationPermission runs,
        // nothing starts until the location-settings result or the retry button calls it again.
        requestLocationSettings()
        initialSetup()
        observeViewModel()
        setupClickListener()
        checkLocationPermission()
    }

    private fun setupClickListener() {
        // Retry re-runs the whole chain: permission, location updates and a fresh device-info
        // request.
        retryButton.setOnClickListener { checkLocationPermission() }
        close.setOnClickListener { finishWithError(getString(StringResources.aeps_transaction_cancelled)) }
    }

    private fun observeViewModel() {
        scanFingerViewModel.apply {
            processResponse.observe(this@ScanFingerPrintActivity) {
                handleProcessResponse(it)
            }

            initiateResponse.observe(this@ScanFingerPrintActivity) {
                handleInitiateResponse(it)
            }

            loadingState.observe(this@ScanFingerPrintActivity) {
                handleLoadingState(it)
            }
        }
    }

    private fun requestLocationSettings() {
        LocationFinder(this).checkLocationSettings {
            locationEnabled = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initialSetup() {
        // TypeToken supplies the reflective Bank type that Gson needs to deserialize the JSON
        // extra.
        val bankType: Type = object : TypeToken<Bank>() {}.type
        selectedBank = Gson().fromJson(intent.getStringExtra(ActivityRequests.SELECTED_BANK), bankType)
        selectedDevice = intent.getStringExtra(ActivityRequests.deviceNameKey)
        mobileNumber = intent.getStringExtra(ActivityRequests.mobileNumberKey)
        customerIdentifier = intent.getStringExtra(ActivityRequests.customerIdentifierKey)
        amount = intent.getStringExtra(ActivityRequests.amountKey)
        // The string template turns a missing extra into the text "null" rather than a null value.
        transactionType = "${intent.getStringExtra(ActivityRequests.transactionTypeKey)}"
        authType = intent.getIntExtra(ActivityRequests.authTypeKey, 5)
        deviceNameTextView.text = "Selected device - $selectedDevice"
    }

    private fun checkLocationPermission() {
        // Only coarse location is checked, but both coarse and fine are requested. The answer
        // arrives in onRequestPermissionsResult, which calls startLocationUpdates on grant.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), ActivityRequests.permissionRequestCode
            )
        } else {
            startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // locationManager is only assigned here. The capture path that reaches submitAepsRequest
        // always starts from requestDeviceInfo below, so the lateinit is set by then.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // The arguments are a minimum of 10 ms between updates and 10 metres of movement, both on
        // the GPS provider.
        if (locationEnabled) {
            // The device-info request goes out before updates are registered, and both happen only
            // when location is enabled.
            requestDeviceInfo()
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10L,
                10f,
                locationListener
            )
        }
    }

    /**
     * The intent carries only an action, so whichever installed app handles it answers. Its reply
     * comes back to onActivityResult under deviceInfoRequestCode.
     */
    private fun requestDeviceInfo() {
        Intent().apply {
            action = ActivityRequests.deviceInfoAction
            startActivityForResult(this, ActivityRequests.deviceInfoRequestCode)
        }
    }

    private
    /**
     * Each fix overwrites the coordinates used by submitAepsRequest. The listener is unregistered
     * in onDestroy.
     */
    val locationListener: LocationListener = LocationListener {
        latitude = it.latitude.toString()
        longitude = it.longitude.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The three request codes are checked independently, each in its own if, all under
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActivityRequests.locationSettingsRequestCode) {
                locationEnabled = true
                checkLocationPermission()
            }
            if (requestCode == ActivityRequests.deviceInfoRequestCode) {
                val deviceNotConnected: String? = intent?.getStringExtra("DNC")
                val deviceNotRegistered: String? = intent?.getStringExtra("DNR")
                val deviceInfo: String? = intent?.getStringExtra("DEVICE_INFO")
                val rdServiceInfo: String? = intent?.getStringExtra("RD_SERVICE_INFO")
                // Precedence is DNC, then DNR, then RD service info. For example, a reply carrying
                // both DNC and DNR shows only the not-connected message.
                if (deviceNotConnected != null) {
                    deviceStatusTextView.text = getString(StringResources.aeps_device_not_connected)
                } else if (deviceNotRegistered != null) {
                    deviceStatusTextView.text = getString(StringResources.aeps_device_not_registered)
                } else if (rdServiceInfo != null) {
                    if (rdServiceInfo.isNotEmpty()) {
                        // A null parse result means the RD service info is not usable, and the
                        // user gets both a status text and a toast.
                        val rdServiceStatus = PidXmlParser().parseRdServiceInfo(rdServiceInfo)
                        if (rdServiceStatus != null) {
                            if (InputValidator.isValid(deviceInfo)) {
                                this.deviceInfo = PidXmlParser().parseDeviceInfo(deviceInfo)
                                // These builder values reach the device only when the selected
                                // name matches the built-options entry or none of the entries
                                // below.
                                val pidOptionsBuilder = PidOptionsBuilder().apply {
                                    fCount = "1"
                                    fType = "0"
                                    iCount = "0"
                                    posh = "1"
                                    timeout = "15000"
                                    wadh = ""
                                    env = "P"
                                }
                                var pidOptions: String = pidOptionsBuilder.formCaptureRequestXML()

                                // Matches the selected device name against localized strings.
                                // There is no else branch, so an unmatched name keeps the XML
                                // built from the builder.
                                when (selectedDevice) {
                                    getString(StringResources.aeps_device_unknown_posh) -> {
                                        pidOptions =
                                            "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"15000\" posh=\"UNKNOWN\"  /></PidOptions>"
                                    }
                                    getString(StringResources.aeps_device_short_timeout) -> {
                                        pidOptionsBuilder.posh = "UNKNOWN"
                                        pidOptions =
                                            "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"200\" wadh=\"\" posh=\"UNKNOWN\" /><Demo></Demo><CustOpts><Param name=\"\" value=\"\" /></CustOpts></PidOptions>"
                                    }
                                    getString(StringResources.aeps_device_connection_option) -> {
                                        pidOptions =
                                            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions ver =\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"1\" iType=\"0\" pCount=\"1\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/><Demo></Demo><CustOpts><Param name=\"\" value=\"\"/> <Param name=\"Connection\" value=\"Y\"/></CustOpts></PidOptions>"
                                    }
                                    getString(StringResources.aeps_device_built_options) -> {
                                        // keeps the options built above
                                    }
                                    getString(StringResources.aeps_device_left_thumb) -> {
                                        pidOptions =
                                            "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" format=\"0\" timeout=\"10000\" pidVer=\"2.0\" posh=\"LEFT_THUMB\"  /></PidOptions>"
                                    }
                                    getString(StringResources.aeps_device_long_timeout) -> {
                                        pidOptions =
                                            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" otp=\"\" env=\"P\" wadh=\"\" posh=\"UNKNOWN\"/><Demo/><CustOpts><Param name=\"\" value=\"\"/></CustOpts></PidOptions>"
                                    }
                                }

                                if (pidOptions.isNotEmpty()) {
                                    Intent().apply {
                                        action = ActivityRequests.captureAction
                                        putExtra("PID_OPTIONS", pidOptions)
                                        startActivityForResult(this, ActivityRequests.captureRequestCode)
                                    }
                                }
                            } else {
                                deviceStatusTextView.text = getString(StringResources.aeps_invalid_device_info)
                            }
                        } else {
                            deviceStatusTextView.text = getString(StringResources.aeps_invalid_rd_service_info)
                            Toast.makeText(
                                applicationContext, getString(StringResources.aeps_rd_service_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        deviceStatusTextView.text = getString(StringResources.aeps_rd_service_info_missing)
                    }
                } else {
                    deviceStatusTextView.text = getString(StringResources.aeps_rd_service_info_missing)
                }
            }
            // Reached when the capture app returns; parseCapture handles a missing PID_DATA string
            // by whatever it returns, and only a non-null document continues.
            if (requestCode == ActivityRequests.captureRequestCode) {
                val pidData = intent?.getStringExtra("PID_DATA")
                val pidDoc = PidXmlParser().parseCapture(pidData)
                if (pidDoc != null) {
                    val devSessionKey = pidDoc.sessionKey
                    val devHmac = pidDoc.hmac
                    val devData = pidDoc.piddata

                    // Session key, HMAC and encrypted data must all be valid; otherwise the
                    // device's own error text is shown and nothing is sent.
                    if (InputValidator.isValid(devSessionKey) && InputValidator.isValid(devHmac) && InputValidator.isValid(
                            devData
                        )
                    ) {
                        // Only valid device-info values overwrite the capture's fields; invalid
                        // ones leave the capture's own values in place.
                        deviceInfo?.let {
                            if (InputValidator.isValid(it.dpId)) pidDoc.dpID = it.dpId
                            if (InputValidator.isValid(it.rdsId)) pidDoc.rdsID = it.rdsId
                            if (InputValidator.isValid(it.rdsVer)) pidDoc.rdsVer = it.rdsVer
                            if (InputValidator.isValid(it.dc)) pidDoc.dc = it.dc
                            if (InputValidator.isValid(it.mi)) pidDoc.mi = it.mi
                            if (InputValidator.isValid(it.mc)) pidDoc.mc = it.mc
                            if (InputValidator.isValid(it.pidDatatype)) pidDoc.pidDatatype =
                                it.pidDatatype
                            submitAepsRequest(pidDoc)
                        }
                    } else {
                        deviceStatusTextView.text = pidDoc.errInfo
                    }
                } else {
                    Toast.makeText(
                        applicationContext, getString(
                            StringResources.aeps_capture_failed
                        ), Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // A cancelled result from any request code only shows a toast. The activity stays open, so
        // the user can retry.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "User cancelled", Toast.LENGTH_LONG).show()
        }
    }

    @SuppressLint("MissingPermission")
    private fun submitAepsRequest(pidDoc: CaptureResponse) {
        // A last known GPS fix, when present, overrides whatever the listener stored.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            latitude = it.latitude.toString()
            longitude = it.longitude.toString()
        }
        val configuration = AepsApplication.Companion().instance.aepsConfiguration
        // convert the response object into an aeps request object which will be sent with the api
        // request
        processAepsRequest = ProcessAepsRequest(
            configuration?.retailerDetail?.apiToken,
            InRequest(
                "",
                amount.toString().toDouble().toString(),
                "$customerIdentifier",
                selectedBank.bank_iin,
                latitude,
                longitude,
                "$mobileNumber",
                "",
                transactionType,
                pidDoc.pidDatatype,
                pidDoc.piddata,
                pidDoc.ci,
                pidDoc.dc,
                pidDoc.dpID,
                pidDoc.errCode,
                pidDoc.errInfo,
                pidDoc.fCount,
                "$authType",
                pidDoc.hmac,
                pidDoc.iCount,
                pidDoc.mc,
                pidDoc.mi,
                pidDoc.nmPoints,
                pidDoc.pCount,
                pidDoc.pType,
                pidDoc.qScore,
                pidDoc.rdsID,
                pidDoc.rdsVer,
                pidDoc.sessionKey,
                pidDoc.srno
            )
            ,
            "Android Client"
        )

        val apiToken = configuration?.retailerDetail?.apiToken as String

        // Only the token, format, amount and sp_key go out first. The full request waits in
        // processAepsRequest until handleInitiateResponse supplies the agent id.
        scanFingerViewModel.requestAgentId(
            mapOf(
                "apiToken" to apiToken,
                "format" to "json",
                "amt" to amount.toString().toDouble().toString(),
                "sp_key" to transactionType
            )
        )
    }

    /**
     * The response is stored on the application instance so the caller can read it after this
     * activity finishes.
     */
    private fun handleProcessResponse(response: ProcessAepsResponse) {
        AepsApplication.Companion().instance.processAepsResponse = response
        finishWithSuccess("Successfully fetched")
    }

    private fun handleInitiateResponse(response: InitiateAepsResponse) {
        // A status code of FAILED or RPI ends the flow with the status text. Any other code
        // proceeds with the agent_id of the first transaction, for example
        // transactions[0].agent_id filled into the saved request before processAeps.
        if (response.statuscode == "FAILED" || response.statuscode == "RPI") {
            finishWithError("${response.status}")
        } else {
            processAepsRequest.request?.agent_id = response.transactions[0].agent_id
            scanFingerViewModel.processAeps(processAepsRequest)
        }
    }

    private fun handleLoadingState(
        state: LoadingState
    ) {
        // Each LOADING creates and shows a new dialog and replaces the stored reference, so
        // DISMISS closes only the latest one.
        when (state) {
            LoadingState.LOADING -> {
                loadingDialog = LoadingDialog2.factory.create(getString(StringResources.aeps_net_req_message))
                loadingDialog?.show(supportFragmentManager, "loadingDialog")
            }
            LoadingState.DISMISS -> loadingDialog?.dismiss()
        }
    }

    /**
     * The result carries the error text and authType; RESULT_CANCELED tells the caller the
     * transaction did not complete.
     */
    private fun finishWithError(error: String) {
        Intent().apply {
            putExtra(ActivityRequests.errorKey, error)
            putExtra(ActivityRequests.statusKey, authType)
            setResult(RESULT_CANCELED, this)
            finish()
        }
    }

    private fun finishWithSuccess(status: String) {
        Intent().apply {
            putExtra(ActivityRequests.successKey, status)
            putExtra(ActivityRequests.statusKey, authType)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ActivityRequests.permissionRequestCode) {
            // Only the first result is checked, which is coarse location given the request order.
            // Denial finishes without setResult, so the caller gets RESULT_CANCELED with no data.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission granted
                startLocationUpdates()
            } else {
                // Location permission denied
                Toast.makeText(this, "Location permission is required", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finishWithError(getString(StringResources.aeps_transaction_cancelled))
        return true
    }

    override fun onDestroy() {
        // The guard is needed because locationManager is assigned only once startLocationUpdates
        // runs, which may never happen.
        if (this::locationManager.isInitialized) locationManager.removeUpdates(locationListener)
        super.onDestroy()
    }

    /**
     * finishWithError sets the cancelled result and message before the default back handling runs.
     */
    override fun onBackPressed() {
        finishWithError(getString(StringResources.aeps_transaction_cancelled))
        super.onBackPressed()
    }

}
