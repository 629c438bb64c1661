/*
 * Shows a mini statement and lets the user share a picture of it. start() passes a
 * ProcessAepsResponse as JSON in an intent extra. onCreate must call initialSetup first, because
 * the later setup steps read the lateinit processAepsResponse that it fills. The closing balance
 * and the statement list come from the response's data field. The print button draws printLayout
 * into a bitmap, saves it as a JPEG in the cache and sends it through a share chooser.
 */
package com.lordafen.aepssdk.ui.statement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.data.ProcessAepsResponse
import com.lordafen.aepssdk.data.ResponseData
import com.lordafen.aepssdk.util.ActivityRequests
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File

internal class DisplayMiniStatementActivity : AppCompatActivity() {
    lateinit var processAepsResponse: ProcessAepsResponse
    lateinit var statementAdapter: StatementAdapter

    /**
     * These views are looked up lazily on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    private val close: ImageView by lazy { findViewById(R.id.closeImage) }
    private val printLayout: ConstraintLayout by lazy { findViewById(R.id.printLayout) }
    private val statementRecyclerView: RecyclerView by lazy { findViewById(R.id.statementRecyclerView) }
    private val closingAmountTextView: TextView by lazy { findViewById(R.id.closingAmountTextView) }
    private val printButton: Button by lazy { findViewById(R.id.printButton) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_mini_statement)
        initialSetup()
        setupViews()
        setupRecyclerView()
        setupClickListeners()
    }

    fun initialSetup() {
        val data = intent.getStringExtra(ActivityRequests.ExtraKey.PROCESS_AEPS_RESPONSE.key)
        processAepsResponse = Gson().fromJson(data, ProcessAepsResponse::class.java)
    }

    fun setupClickListeners() {
        close.setOnClickListener { onCloseClicked(it) }
    }

    companion object {
        fun start(context: Context, data: String) {
            context.startActivity(Intent(context, DisplayMiniStatementActivity::class.java).also {
                it.putExtra(ActivityRequests.ExtraKey.PROCESS_AEPS_RESPONSE.key, data)
            })

        }

        /**
         * These are declared as private extensions inside the companion, so they can use the
         * activity's private members such as captureView and shareBitmap.
         */
        private fun DisplayMiniStatementActivity.onCloseClicked(view: View) {
            finish()
        }

        private fun DisplayMiniStatementActivity.onPrintClicked(view: View) {
            // Create a bitmap of the view
            val bitmap = captureView(printLayout) as Bitmap

            // Share the bitmap on WhatsApp
            shareBitmap(bitmap)

        }
    }


    @SuppressLint("SetTextI18n")
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        // data is turned back into JSON and parsed again, so its contents are read as ResponseData
        // whatever type the field holds.
        val responseData = Gson().fromJson(Gson().toJson(processAepsResponse.data), ResponseData::class.java)
        // Puts the rupee sign before the balance, so a balance of 1500 shows as ₹1500.
        closingAmountTextView.text = "\u20b9" + responseData.balance
        statementAdapter = StatementAdapter(this, responseData.mini_statement)
        statementRecyclerView.layoutManager = layoutManager
        statementRecyclerView.adapter = statementAdapter
    }


    fun setupViews() {
        printButton.setOnClickListener { onPrintClicked(it) }
    }

    private fun captureView(view: View): Bitmap? {
        // The drawing cache holds a rendering of the view only while it is enabled, so the bitmap
        // is copied before the cache is turned off again.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    private fun shareBitmap(bitmap: Bitmap) {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting, and the whole image is held in memory
            // before it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            // Keeps the image in the app's own cache, replaced by the next print, and shares its
            // content URI.
            val file = File(cacheDir, "statement/AccountStatement.jpg").also { it.parentFile?.mkdirs() }
            file.writeBytes(byteArrayOutputStream.toByteArray())
            // The authority must match a FileProvider declared with this suffix; if it does not,
            // getUriForFile throws, and the catch below shows the toast.
            val uri = FileProvider.getUriForFile(this, "$packageName.aeps.files", file)
            val shareIntent = Intent()
            shareIntent.setPackage("com.whatsapp")
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Account Statement")
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.type = "image/*"
            // Gives the receiving app temporary read access to the content URI, because the file
            // sits in the app's private cache.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
            Log.e("Error on sharing", "$e ")
            Toast.makeText(this, "App not Installed", Toast.LENGTH_SHORT).show()
        }
    }
}
