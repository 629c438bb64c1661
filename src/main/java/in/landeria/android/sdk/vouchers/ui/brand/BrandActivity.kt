/*
 * Shows a two-column grid of catalog entries for one brand, opened through launchActivity with a
 * brand id, a category name for the toolbar title and an optional image. onCreate reads those
 * extras, builds the grid and toolbar, then subscribes to two LiveData streams from
 * BrandViewModel. One stream shows or hides a loading dialog. The other carries the response,
 * whose list replaces the adapter's backing list. The fetch starts only after both observers are
 * attached, and only when a network is available.
 */
package `in`.landeria.android.sdk.vouchers.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeria.android.sdk.vouchers.R
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse
import `in`.landeria.android.sdk.vouchers.network.model.BrandCatlog
import `in`.landeria.android.sdk.vouchers.network.model.Offer
import `in`.landeria.android.sdk.vouchers.ui.MyVoucherHolder
import `in`.landeria.android.sdk.vouchers.ui.brand.adapter.BrandCatlogAdapter
import `in`.landeria.android.sdk.vouchers.ui.common.LoadingDialog
import `in`.landeria.android.sdk.vouchers.ui.home.adapter.ItemOffsetDecoration
import `in`.landeria.android.sdk.vouchers.utils.NetworkUtil

class BrandActivity : AppCompatActivity() {
    private var categoryName = ""
    private var brandId = ""
    private var brandImage = ""
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place and
     * never reassigned, so the adapter keeps seeing the current contents.
     */
    private val brandCatlogs = mutableListOf<BrandCatlog>()
    private lateinit var brandCatlogAdapter: BrandCatlogAdapter

    /**
     * Holds only the most recently shown dialog; showing another replaces the reference, so
     * dismissal reaches just that last one.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        fun launchActivity(
            context: Context,
            brandId: String,
            categoryName: String,
            brandImage: String?,
            offer: Offer?
        ) {
            // The offer is stored on the shared holder instance instead of in the intent, so it is
            // set before the activity starts and is overwritten by the next launch.
            MyVoucherHolder.getInstance().offer = offer
            val intent = Intent(context, BrandActivity::class.java)
            intent.putExtra("categoryId", brandId)
            intent.putExtra("categoryName", categoryName)
            intent.putExtra("brandImage", brandImage)
            // Needed to start an activity from a context that is not itself an activity, such as
            // the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    private lateinit var viewModel: BrandViewModel

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vouchers_activity_brand)
        setupViews()
        setupClickListeners()
        setupListeners()


    }

    private fun setupViews() {
        // Both required extras are cast with as String, so starting this screen without categoryId
        // or categoryName throws here; brandImage falls back to an empty string.
        brandId = intent.getStringExtra("categoryId") as String
        categoryName = intent.getStringExtra("categoryName") as String

        brandImage = intent.getStringExtra("brandImage") ?: ""

        viewModel = ViewModelProvider(this).get(BrandViewModel::class.java)

        setupRecyclerView()
        setupToolbar()

    }

    private fun setupClickListeners() {
    }

    private fun setupListeners() {

        // LiveData hands the latest state to a newly attached observer, so a recreated activity
        // sees the last state again.
        viewModel.state.observe(this) { state: BrandActivityState? ->
            if (state != null) {
                when (state) {
                    BrandActivityState.LOADING -> {
                        showLoadingDialog("Loading...")
                    }
                    BrandActivityState.DISMISS -> {
                        dismissLoadingDialog()
                    }
                    // A null repository result arrives here; the response stream is left
                    // unchanged, so the grid keeps its previous contents.
                    BrandActivityState.SOMETHING_WRONG -> {
                        dismissLoadingDialog()
                        Toast.makeText(
                            applicationContext,
                            "Something went wrong!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        viewModel.getCatlog().observe(this
        ) {
            if (it != null) {
                val status: String = it.status
                if (status == "success") {
                    // Round-trips data through JSON with a TypeToken so the element type survives
                    // erasure; for example a list of maps becomes a List<BrandCatlog>.
                    val listType = object : TypeToken<List<BrandCatlog>>() {}.type

                    val data: List<BrandCatlog> =
                        Gson().fromJson(Gson().toJson(it.data), listType)


                    brandCatlogs.clear()
                    brandCatlogs.addAll(data)
                    brandCatlogAdapter.notifyDataSetChanged()
                } else if (status == "failed") {
                    // The server message is shown as is; any status other than success or failed
                    // gets a generic toast instead.
                    val err = it.message
                    Toast.makeText(
                        this,
                        err,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        "Something went wrong!!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // When offline no fetch starts, so neither observer fires and the grid stays empty.
        if (NetworkUtil.isNetworkAvailable(applicationContext))
            viewModel.fetchCatlogs(brandId)
        else
            Toast.makeText(
                applicationContext,
                "Phone not connected to internet. Please connect to internet.",
                Toast.LENGTH_LONG
            ).show()

    }

    private fun setupRecyclerView() {
        brandCatlogAdapter =
            BrandCatlogAdapter(applicationContext, brandCatlogs, brandImage)
        findViewById<RecyclerView>(R.id.brandCatlogRecyclerView).addItemDecoration(
            ItemOffsetDecoration(
                applicationContext,
                R.dimen.item_offset
            )
        )
        findViewById<RecyclerView>(R.id.brandCatlogRecyclerView).layoutManager = GridLayoutManager(applicationContext, 2)
        findViewById<RecyclerView>(R.id.brandCatlogRecyclerView).adapter = brandCatlogAdapter
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.title = "$categoryName Vouchers"
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // add back arrow to toolbar
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // The navigation arrow finishes the activity directly rather than going through
        // onBackPressed.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun showLoadingDialog(tag: String) {
        loadingDialog = LoadingDialog.newInstance(tag)
        loadingDialog?.show(supportFragmentManager, "loadingDialog")
    }

    /**
     * Method to dismiss the loading dialog [LoadingDialog]
     */
    private fun dismissLoadingDialog() {
        // Only a visible dialog is dismissed; a null reference or one not yet shown is left alone.
        if (loadingDialog != null && loadingDialog!!.isVisible) loadingDialog!!.dismiss()
    }
}
