/*
 * Shows the banks held by the application in a full-height bottom sheet and narrows the list as
 * the user types. onCreateView binds the views, and onViewCreated then fills the list, wires the
 * close button and the search field, and opens the sheet fully expanded. Tapping a bank dismisses
 * the sheet and passes that bank to the listener, which must be set beforehand.
 */
package app.aeps.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aeps.R
import app.aeps.application.AepsApplication
import com.lordafen.aepssdk.data.Bank
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class BankSelectionDialog : BottomSheetDialogFragment(), BankListAdapter.OnBankItemClickListener {
    private lateinit var root: View
    /**
     * Must be set with setOnBankSelectionListener before any bank is tapped; otherwise onBankClick
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onBankSelectionListener: OnBankSelectionListener
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    private lateinit var banks: List<Bank>
    private lateinit var bankAdapter: BankListAdapter

    private lateinit var bankSelectionBottomSheet: LinearLayout
    private lateinit var close: ImageView
    private lateinit var bankNameSearchTextField: TextInputLayout
    private lateinit var bankRecyclerView: RecyclerView

    companion object {
        fun newInstance(): BankSelectionDialog {
            return BankSelectionDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keeps the soft keyboard up while the sheet is shown, so the search field can be typed
        // into straight away.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = layoutInflater.inflate(R.layout.bankSelectionDialog, container, false)
        bankSelectionBottomSheet = root.findViewById(R.id.bankSelectionBottomSheet)
        close = root.findViewById(R.id.close)
        bankNameSearchTextField = root.findViewById(R.id.bankNameSearchTextField)
        bankRecyclerView = root.findViewById(R.id.bankRecyclerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills banks and bankAdapter before the search listener is attached, because filterBanks
        // reads both.
        setupRecyclerView()
        close.setOnClickListener { onCloseClicked(it) }
        setupSearchListener()
        // Forces the sheet to the full screen height, so that it still fills the display when only
        // a few banks match.
        val layoutParams = bankSelectionBottomSheet.layoutParams
        layoutParams.height = getScreenHeight()
        bankSelectionBottomSheet.layoutParams = layoutParams
        bottomSheetBehavior = BottomSheetBehavior.from(bankSelectionBottomSheet)
        // A peek height of the whole screen, together with the expanded state, stops the sheet
        // from opening half-collapsed.
        bottomSheetBehavior.setPeekHeight(getScreenHeight())
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun setOnBankSelectionListener(onBankSelectionListener: OnBankSelectionListener) {
        this.onBankSelectionListener = onBankSelectionListener
    }

    fun setupSearchListener() {
        bankNameSearchTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterBanks(s.toString())
            }
        })
    }

    @SuppressLint("DefaultLocale")
    fun filterBanks(query: String) {
        val filteredBanks = ArrayList<Bank>()
        // A bank is kept if its name or its short name contains the query, ignoring case. Because
        // the branches are in one when, a bank that matches both is added only once. An empty
        // query matches every bank and so restores the full list.
        banks.forEach { bank ->
            when {
                bank.bank_name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) -> filteredBanks.add(bank)
                bank.bank_sort_name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) -> filteredBanks.add(bank)
            }
        }
        // Only the adapter's list is replaced; banks keeps the full list, so each new query
        // filters from scratch.
        bankAdapter.updateBanks(filteredBanks)
    }

    fun setupRecyclerView() {
        // Takes the current application list once, when the view is set up; later changes to it
        // are not picked up.
        banks = AepsApplication.Companion().instance.banks
        val layoutManager = LinearLayoutManager(context)
        bankAdapter = BankListAdapter(context as Context, banks, this)
        bankRecyclerView.layoutManager = layoutManager
        bankRecyclerView.adapter = bankAdapter
    }

    override fun onBankClick(bank: Bank) {
        // Dismisses the sheet first, so the listener runs after the dialog has begun closing.
        dismiss()
        onBankSelectionListener.onBankSelected(bank)
    }

    fun getScreenHeight(): Int {
        // System resources give the full display height, not the height of this window.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    interface OnBankSelectionListener {
        fun onBankSelected(bank: Bank)
    }
}
