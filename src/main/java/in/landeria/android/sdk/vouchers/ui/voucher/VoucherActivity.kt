/*
 * Shows one brand voucher catalog entry, passed as JSON in the launch intent, lets the user pick a
 * quantity and buys it through VoucherViewModel. onCreate parses the catalog. setupViews binds it
 * and creates the view model, setupClickListener wires the stepper and pay button, and
 * setupListener observes state, quantity and charge LiveData before sending the quantity request.
 * The quantity response sets offer, the stepper range and the total. updateAmount keeps
 * totalAmount current, and the pay button checks it against the stored balance before collecting
 * contact details and charging.
 */
package `in`.landeria.android.sdk.vouchers.ui.voucher

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import coil.load

import com.github.czy1121.view.NumberStepper

import com.google.gson.Gson

import `in`.landeria.android.sdk.vouchers.R
import `in`.landeria.android.sdk.vouchers.network.model.BrandCatlog
import `in`.landeria.android.sdk.vouchers.network.model.Offer
import `in`.landeria.android.sdk.vouchers.network.model.VoucherQuantity
import `in`.landeria.android.sdk.vouchers.ui.MyVoucherHolder
import `in`.landeria.android.sdk.vouchers.ui.common.LoadingDialog
import `in`.landeria.android.sdk.vouchers.ui.common.LowBalDialog
import `in`.landeria.android.sdk.vouchers.ui.common.SelectDialog
import `in`.landeria.android.sdk.vouchers.ui.home.HomeActivity
import `in`.landeria.android.sdk.vouchers.utils.NetworkUtil
import `in`.landeria.android.sdk.vouchers.utils.SharedPref

internal class VoucherActivity : AppCompatActivity() {
    /**
     * Assigned from the intent in onCreate before any other method reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var brandCatlog: BrandCatlog
    /**
     * Stays null until a successful quantity response carries an offer; it then drives the
     * discount in updateAmount and the offer id sent with charge.
     */
    var offer: Offer? = null
    lateinit var viewModel: VoucherViewModel
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned only when a quantity response has status "success".
     */
    private lateinit var voucherQuantity: VoucherQuantity
    /**
     * Price after discount: one unit's amount in setupViews, then recomputed by updateAmount; the
     * pay button compares it with the stored balance.
     */
    private var totalAmount = 0.0

    /**
     * Each view property calls findViewById on every access, so nothing is cached and none is
     * valid before setContentView in onCreate.
     */
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val ivBrandImage: ImageView get() = findViewById(R.id.ivBrandImage)
    private val tvBrandName: TextView get() = findViewById(R.id.tvBrandName)
    private val tvBrandCatlogName: TextView get() = findViewById(R.id.tvBrandCatlogName)
    private val tvCatlogAmount: TextView get() = findViewById(R.id.tvCatlogAmount)
    private val tvVoucherType: TextView get() = findViewById(R.id.tvVoucherType)
    private val offerAppliedTextView: TextView get() = findViewById(R.id.offerAppliedTextView)
    private val numberStepper: NumberStepper get() = findViewById(R.id.numberStepper)
    private val buttonPay: Button get() = findViewById(R.id.buttonPay)

    companion object {
        // Puts the catalog JSON under "catlog", the key onCreate reads; FLAG_ACTIVITY_NEW_TASK
        // lets a non-activity context start it.
        fun launchActivity(context: Context, brandCatlog: String?, offer: String?){
            val i = Intent(context, VoucherActivity::class.java)
            i.putExtra("catlog", brandCatlog)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    /**
     * Does nothing when no loading dialog was ever shown or the current one is already hidden.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.let {
            if(it.isVisible) it.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupClickListener() {
        // Every stepper change recomputes totalAmount and the pay button label.
        numberStepper.setOnValueChangedListener { view, value ->
            updateAmount()
        }
        buttonPay.setOnClickListener {
            // A missing balance key falls back to 0.0, so any positive total then opens the
            // low-balance dialog.
            val value = SharedPref.getInstance().getString(SharedPref.Key.DMR_BAL)?.toDouble() ?: 0.0
            // For example, a balance of 400 against a total of 450 shows the low-balance dialog,
            // while a balance of 500 moves on to the details dialog.
            if(value < totalAmount){
                val dialog = LowBalDialog.newInstance("Your account balance is low. Balance = ₹" + value)
                dialog.setListener(object : LowBalDialog.OnButtonClickListener{
                    override fun onOkButtonClicked() {
                        dialog.dismiss()
                    }
                    override fun onCancelButtonClicked() {
                        dialog.dismiss()
                    }

                })
                dialog.show(supportFragmentManager, "LOWBAL")

            }else{
                val dialog = SelectDialog.newInstance("You will be charge for ₹" + totalAmount +". Please enter following details.")
                dialog.setListener(object : SelectDialog.OnButtonClickListener{
                    override fun onOkButtonClicked(name: String, phone: String, email: String) {
                        // Uses the offer set by the quantity response, so the id is empty when
                        // that response had no offer.
                        val offerId = if (offer != null) offer?.id.toString() else ""
                        // Network is checked at the moment of confirming; the dialog is dismissed
                        // whether or not the charge is sent.
                        if (NetworkUtil.isNetworkAvailable(applicationContext)) {
                            viewModel.charge(brandCatlog.guid, offerId, numberStepper.value, name, phone, email);
                        }else {
                            Toast.makeText(applicationContext,"Phone not connected to internet. Please connect to internet.", Toast.LENGTH_LONG).show()
                        }
                        dialog.dismiss()
                    }

                    override fun onCancelButtonClicked() {
                        dialog.dismiss()
                    }

                })
                dialog.show(supportFragmentManager, "CHARGE")
            }
        }
    }

    /**
     * Keeps the new dialog in loadingDialog so dismissLoadingDialog can find and close it later.
     */
    private fun showLoadingDialog(message: String) {
        loadingDialog = LoadingDialog.newInstance(message)
        loadingDialog!!.show(supportFragmentManager, "loadingDialog")
    }

    @SuppressLint("SetTextI18n")
    private fun setupListener() {
        // LOADING, DISMISS and SOMETHING_WRONG control the loading dialog; any other state is
        // ignored.
        viewModel.state.observe(this) {
            when(it){
                VoucherActivityState.LOADING -> showLoadingDialog("Loading...")
                VoucherActivityState.DISMISS -> dismissLoadingDialog()
                VoucherActivityState.SOMETHING_WRONG -> {
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext,"Something went wrong!", Toast.LENGTH_LONG).show();
                }
                else -> {}
            }
        }
        viewModel.quantity.observe(this) {
            if(it != null) {
                if(it.status == "success") {
                    // Serialising data back to JSON and parsing it gives a typed VoucherQuantity
                    // whatever shape the response's data field has.
                    voucherQuantity = (Gson().fromJson(Gson().toJson(it.data), VoucherQuantity::class.java))
                    if(voucherQuantity.offer != null) {
                        offer = voucherQuantity.offer
                        // A "percent" offer reads like "Offer X 10% applied"; any other type shows
                        // the discount as a rupee amount.
                        if(offer!!.discount_type == "percent") {
                            offerAppliedTextView.text = "Offer ${offer!!.name} ${offer!!.discount}% applied"
                        } else {
                            offerAppliedTextView.text = "Offer ${offer!!.name} ₹${offer!!.discount} applied"
                        }
                        offerAppliedTextView.visibility = View.VISIBLE
                    }
                    // The stepper is re-initialised with the available quantity, then updateAmount
                    // runs so the button price reflects any offer just set.
                    numberStepper.init(1, 0, voucherQuantity.AvailableQuantity, 0)
                    updateAmount()
                    // With zero available, both dialog buttons close the activity, since nothing
                    // can be bought.
                    if(voucherQuantity.AvailableQuantity == 0) {
                        val dialog = LowBalDialog.newInstance("No vouchers available at this moment.")
                        dialog.setListener(object : LowBalDialog.OnButtonClickListener{
                            override fun onOkButtonClicked() {
                                dialog.dismiss()
                                finish()
                            }
                            override fun onCancelButtonClicked() {
                                dialog.dismiss()
                                finish()
                            }
                        })
                        dialog.show(supportFragmentManager, "NOQUANTITY")
                    }
                } else {
                    // "failed" shows the server message and closes the screen; any other status
                    // shows a generic message and leaves it open.
                    if(it.status == "failed") {
                        Toast.makeText(this@VoucherActivity, it.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@VoucherActivity, "Something went wrong!!!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Charge results come from the charge call made in the details dialog.
        viewModel.charge.observe(this) {
            if(it != null) {
                if(it.status == "success") {
                    // On success, the close button finishes this screen and starts HomeActivity
                    // with NEW_TASK and CLEAR_TASK, so the existing back stack is dropped.
                    val dialog = Dialog(this)
                    dialog.setContentView(R.layout.vouchers_dialog_success)
                    dialog.setCancelable(true)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.findViewById<View>(R.id.btnClose)
                        .setOnClickListener {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            finish()
                            val i = Intent(this@VoucherActivity, HomeActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                        }
                    dialog.show()
                } else {
                    // On failure the screen stays open, so the user can press pay again.
                    if(it.status == "failed") {
                        Toast.makeText(this@VoucherActivity, it.message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@VoucherActivity, "Something went wrong!!!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // The offer id is empty when MyVoucherHolder has no offer, so the quantity request carries an
        // empty offer id.
        val offerId = if(MyVoucherHolder.getInstance().offer != null) MyVoucherHolder.getInstance().offer?.id.toString() else ""
        // The quantity request is sent once from onCreate; without network only a toast appears
        // and nothing retries it.
        if (NetworkUtil.isNetworkAvailable(applicationContext)) {
            viewModel.fetchQuantity(brandCatlog.guid, offerId)
        }else {
            Toast.makeText(applicationContext,"Phone not connected to internet. Please connect to internet.", Toast.LENGTH_LONG).show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The view model is created here, so setupViews must run before setupListener and before
        // any pay tap.
        viewModel =  ViewModelProvider(this).get(VoucherViewModel::class.java)
        // The image loads only when a URL exists; the placeholder covers both loading and failed
        // loads.
        if(!brandCatlog.myBrand.image.isNullOrEmpty()) {
            ivBrandImage.load(brandCatlog.myBrand.image) {
                crossfade(false)
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
        }
        tvBrandName.text = brandCatlog.myBrand.name
        tvBrandCatlogName.text = brandCatlog.name
        // Starts at one unit's price, so the balance check has a value even before the quantity
        // response arrives.
        totalAmount = (1 * brandCatlog.amount.toDouble())
        tvCatlogAmount.text = "₹ MRP" + brandCatlog.amount.toString()
        buttonPay.text = "Buy for ₹" + brandCatlog.amount.toString()
        // Only online == 1 gives the ONLINE label; any other value shows OFFLINE.
        if(brandCatlog.online == 1) {
            tvVoucherType.text = "ONLINE Voucher"
        }else {
            tvVoucherType.text = "OFFLINE Voucher"
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        // The toolbar must be set as the action bar before supportActionBar returns it.
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = "Brand Vouchers"
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener { view: View? -> finish() }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmount(){
        // Worked example: amount 500 and quantity 3 give 1500; a 10 percent offer takes 150 off,
        // giving 1350.0, while a flat offer of 100 is subtracted once, giving 1400.0.
        val amount = (numberStepper.value * brandCatlog.amount.toInt())
        var discountAmount = 0.0
        if(offer != null) { // Offer available
            if(offer?.discount_type == "percent"){ // Percentage discount
                discountAmount = (amount * (offer?.discount!!.toDouble()/100))
            }else {
                discountAmount = offer?.discount!!.toDouble()
            }
        }
        totalAmount = (amount - discountAmount)
        // totalAmount is a Double, so the label reads like "Buy For ₹1350.0".
        buttonPay.text = "Buy For ₹" + totalAmount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vouchers_activity_voucher)
        // The catalog must be parsed here, before setupViews and setupListener read brandCatlog.
        brandCatlog = Gson().fromJson(intent.getStringExtra("catlog"), BrandCatlog::class.java)
        // Views and the view model come first, then click handlers, then the observers that send
        // the first request.
        setupViews()
        setupClickListener()
        setupListener()
    }
}
