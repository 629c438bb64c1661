/*
 * Collects the inputs for one fingerprint-based banking transaction and hands them to the scan
 * screen. initialSetup reads the action key from the launching intent and picks a transaction mode
 * and type. The user picks a bank and a device through dialogs whose listener callbacks store the
 * choices, then fills in the Aadhaar, mobile and, for mode 2, amount fields. Proceed validates
 * these, checks that the device's RD service package is installed and starts the scan screen for a
 * result. onActivityResult reads the outcome from the application-wide response and shows it in a
 * dialog or, for a successful mode 5, opens the mini statement screen.
 */
package com.lordafen.aepssdk.ui.action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lordafen.aepssdk.data.Bank;
import com.lordafen.aepssdk.data.Device;
import com.lordafen.aepssdk.data.ProcessAepsResponse;
import com.lordafen.aepssdk.data.ResponseData;
import com.lordafen.aepssdk.ui.scan.ScanFingerPrintActivity;
import com.lordafen.aepssdk.ui.statement.DisplayMiniStatementActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.aeps.IdResources;
import app.aeps.LayoutResources;
import app.aeps.StringResources;
import app.aeps.application.AepsApplication;
import app.aeps.ui.AepsViewModel;
import app.aeps.ui.BankSelectionDialog;
import app.aeps.ui.DeviceSelectionDialog;
import app.aeps.ui.MessageDialogFragment;
import app.aeps.sdk.util.ActivityRequests;
import app.aeps.sdk.util.InputValidator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ActionActivity extends AppCompatActivity implements
        BankSelectionDialog.OnBankSelectionListener,
        DeviceSelectionDialog.OnDeviceSelectionListener {

    /**
     * The companion holds start, which other screens call to open this one with an action name.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These defaults, mode 1 with type CASH_WITHDRAW, stay in place when the action key matches
     * none of the four actions tested in initialSetup.
     */
    public String transactionType = "CASH_WITHDRAW";
    /**
     * The mode number drives the rest of the flow. Mode 2 requires a typed amount. Modes 4 and 5
     * hide the amount and fix it at 10. Modes 2 and 4 get a formatted success message, and a
     * successful mode 5 opens the mini statement screen.
     */
    public int transactionMode = 1;
    public AepsViewModel viewModel;

    /**
     * Each view is looked up with findViewById on first access and the lazy holder caches the
     * result, so no getter may be called before setContentView in onCreate.
     */
    public final Lazy closeImage
            = LazyKt.lazy(new CloseButtonProvider());
    public final Lazy titleTextView
            = LazyKt.lazy(new TitleTextProvider());
    public final Lazy bankSelectionLayout
            = LazyKt.lazy(new BankSelectionLayoutProvider());
    public final Lazy bankNameTextView
            = LazyKt.lazy(new BankNameTextProvider());
    public final Lazy aadharTextField
            = LazyKt.lazy(new AadharFieldProvider());
    public final Lazy mobileTextField
            = LazyKt.lazy(new MobileFieldProvider());
    public final Lazy amountTextField
            = LazyKt.lazy(new AmountFieldProvider());
    public final Lazy deviceSelectionLayout
            = LazyKt.lazy(new DeviceSelectionLayoutProvider());
    public final Lazy deviceNameTextView
            = LazyKt.lazy(new DeviceNameTextProvider());
    public final Lazy proceedButton
            = LazyKt.lazy(new ProceedButtonProvider());
    /**
     * Both stay null until the user picks from the dialogs, and validateInputs refuses to proceed
     * while either is null.
     */
    public Bank selectedBank;
    public Device selectedDevice;

    public final ImageView getCloseImage() {
        return (ImageView) this.closeImage.getValue();
    }

    public final TextView getTitleTextView() {
        return (TextView) this.titleTextView.getValue();
    }

    /**
     * Bank selection
     */
    public final LinearLayout getBankSelectionLayout() {
        return (LinearLayout) this.bankSelectionLayout.getValue();
    }

    /**
     * Bank selection
     */
    public final TextView getBankNameTextView() {
        return (TextView) this.bankNameTextView.getValue();
    }

    public final TextInputLayout getAadharTextField() {
        return (TextInputLayout) this.aadharTextField.getValue();
    }

    public final TextInputLayout getMobileTextField() {
        return (TextInputLayout) this.mobileTextField.getValue();
    }

    public final TextInputLayout getAmountTextField() {
        return (TextInputLayout) this.amountTextField.getValue();
    }

    /**
     * Device selection
     */
    public final LinearLayout getDeviceSelectionLayout() {
        return (LinearLayout) this.deviceSelectionLayout.getValue();
    }

    /**
     * Device selection
     */
    public final TextView getDeviceNameTextView() {
        return (TextView) this.deviceNameTextView.getValue();
    }

    /**
     * Proceed Button
     */
    public final Button getProceedButton() {
        return (Button) this.proceedButton.getValue();
    }

    /**
     * Set Selected Bank Name
     */
    public final void setSelectedBank(final Bank bank) {
        // Called from onBankSelected. A later pick replaces the earlier one, and the label always
        // shows the latest bank name.
        this.selectedBank = bank;
        getBankNameTextView().setText(bank.getBank_name());
    }

    /**
     * Set Selected Device Name
     */
    public final void setSelectedDevice(final Device device) {
        this.selectedDevice = device;
        getDeviceNameTextView().setText(device.getDevice_name());
    }

    public final void resetSession() {
        AepsApplication.Companion.getInstance().getAepsConfiguration();
    }

    /**
     * Show Bank Dialog For Selection
     */
    public final void showBankDialog() {
        // Each call builds a new dialog. The dialog reports the pick to this activity through
        // onBankSelected.
        final BankSelectionDialog dialog = BankSelectionDialog.Companion.newInstance();
        dialog.setOnBankSelectionListener(this);
        dialog.show(getSupportFragmentManager(), "select_bank");
    }

    /**
     * Show Device Dialog For Selection
     */
    public final void showDeviceDialog() {
        // Works like showBankDialog; the pick comes back through onDeviceSelected.
        final DeviceSelectionDialog dialog = DeviceSelectionDialog.Companion.newInstance();
        dialog.setOnDeviceSelectionListener(this);
        dialog.show(getSupportFragmentManager(), "select_device");
    }

    /**
     * Verify inputs
     */
    public final boolean validateInputs() {
        // The checks run in a fixed order and stop at the first failure, so each tap shows at most
        // one toast. The device-service check runs only after every field has passed.
        if (selectedBank == null) {
            Toast.makeText(this, StringResources.selectBankMessage, Toast.LENGTH_LONG).show();
            return false;
        }
        // The Aadhaar number must be exactly 12 characters long
        if (TextUtils.isEmpty(getAadharTextField().getEditText() == null
                ? null : getAadharTextField().getEditText().getText())
                || getAadharTextField().getEditText().getText().length() != 12) {
            // A missing EditText counts as empty, so the length is read only when the EditText
            // exists. For example, an 11-digit entry such as 12345678901 fails.
            Toast.makeText(this, StringResources.invalidAadharMessage, Toast.LENGTH_LONG).show();
            return false;
        }

        // The mobile number is only checked for being non-empty; its length and digits are not
        // checked here.
        if (TextUtils.isEmpty(getMobileTextField().getEditText()
                == null ? null : getMobileTextField().getEditText().getText())) {
            Toast.makeText(this, StringResources.enterMobileMessage, Toast.LENGTH_LONG).show();
            return false;
        }

        // Only mode 2 needs a typed amount. Modes 4 and 5 already hold 10 from initialSetup, and
        // modes 1 and 3 pass with any content, including none.
        if (this.transactionMode == 2 && TextUtils.isEmpty(getAmountTextField().getEditText()
                == null ? null : getAmountTextField().getEditText().getText())) {
            Toast.makeText(this, StringResources.enterAmountMessage, Toast.LENGTH_LONG).show();
            return false;
        }

        if (selectedDevice == null) {
            Toast.makeText(this, StringResources.selectDeviceMessage, Toast.LENGTH_LONG).show();
            return false;
        } else {
            // The store page opens here when the RD service is missing, and then the scan screen
            // is not started.
            return launchDeviceService();
        }
    }

    /**
     * Selected Device
     */
    @Override
    public void onDeviceSelected(final Device device) {
        setSelectedDevice(device);
    }

    /**
     * Selected Bank
     */
    @Override
    public void onBankSelected(final Bank bank) {
        setSelectedBank(bank);
    }

    /**
     * Initial Set up For Transaction Type
     */
    @SuppressLint({"SetTextI18n"})
    public final void initialSetup() {
        // The key is compared with the text of localized string resources, so the extra must equal
        // one of those texts exactly. The same text then becomes the screen title.
        final String actionKey = getIntent()
                .getStringExtra(ActivityRequests.IntentKeys.INSTANCE.actionKey());
        if (Intrinsics.areEqual(actionKey, this.getString(StringResources.actionWap))) {
            this.transactionMode = 2;
            this.transactionType = "WAP";
        } else if (Intrinsics.areEqual(actionKey, this.getString(StringResources.actionDap))) {
            this.transactionMode = 3;
            this.transactionType = "DAP";
        } else if (Intrinsics.areEqual(actionKey, this.getString(StringResources.actionBap))) {
            this.transactionMode = 4;
            this.transactionType = "BAP";
            // The field is hidden and preset to 10, so the amount extra sent to the scan screen
            // carries 10 in this mode. The SAP branch below does the same.
            this.getAmountTextField().setVisibility(View.GONE);
            EditText text;
            if ((text = this.getAmountTextField()
                                  .getEditText()) != null) {
                text.setText("10");
            }
        } else if (Intrinsics.areEqual(actionKey, this.getString(StringResources.actionSap))) {
            this.transactionMode = 5;
            this.transactionType = "SAP";
            this.getAmountTextField().setVisibility(View.GONE);
            EditText editText;
            if ((editText = this.getAmountTextField().getEditText()) != null) {
                editText.setText("10");
            }
        } else {
            Intrinsics.areEqual(actionKey, this.getString(StringResources.actionDefault));
        }
        this.getTitleTextView().setText(actionKey);
    }

    /**
     * Activity Result
     */
    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this screen's request code is handled here. The cancel branch
        // further down runs for any request code.
        if (resultCode == RESULT_OK && requestCode == ActivityRequests.IntentKeys.requestCode()) {
            // The outcome is read from the application instance, not from data. Companion.start
            // sets it to null before this screen opens.
            final ProcessAepsResponse transactionResponse =
                    AepsApplication.Companion.getInstance().getProcessAepsResponse();
            if (transactionResponse != null) {
                MessageDialogFragment dialog;
                // "TXN" marks success. The shown input fields are cleared for the next transaction
                // (a hidden amount keeps its "10"), but the bank and device selections are kept.
                if (Intrinsics.areEqual(transactionResponse.getStatuscode(), "TXN")) {
                    EditText amountEditText;
                    if (this.getAmountTextField().getVisibility() == View.VISIBLE
                            && (amountEditText = this.getAmountTextField().getEditText()) != null) {
                        amountEditText.setText("");
                    }
                    EditText mobileEditText;
                    if ((mobileEditText = this.getMobileTextField().getEditText()) != null) {
                        mobileEditText.setText("");
                    }
                    EditText aadharEditText;
                    if ((aadharEditText = this.getAadharTextField()
                                         .getEditText()) != null) {
                        aadharEditText.setText("");
                    }
                    // Serializing data and parsing it back maps whatever object it holds onto
                    // ResponseData by field name.
                    final String json = new Gson().toJson(transactionResponse
                                                                  .getData());
                    final ResponseData responseData =
                            new Gson().fromJson(json, ResponseData.class);
                    String message = "";
                    // For example, mode 2 with amount 500 and balance 1200 gives a text that
                    // starts with Cash Withdrawal ₹500, then Bank Balance ₹ 1200, the wallet
                    // transaction ID and the handover line. Other modes keep the empty message.
                    switch (this.transactionMode) {
                        case 2:
                            message = "Cash Withdrawal\n\n \u20b9" + responseData.getAmount() +
                                      " \n\nBank Balance \u20b9 " + responseData.getBalance() +
                                      " \n \n\nTransaction ID : " + responseData.getWallet_txn_id()
                                      + " \n\n Please handover \u20b9"
                                      + responseData.getAmount()
                                      + "  in CASH to the customer";
                            break;
                        case 4:
                            message = "Bank Balance\n\n\u20b9 " + responseData.getBalance() +
                                      " \n\nTransaction ID : " + responseData.getWallet_txn_id() + "\n";
                            break;
                    }
                    dialog = MessageDialogFragment.Companion.newInstance(message);
                } else {
                    dialog = MessageDialogFragment.Companion
                            .newInstance(transactionResponse.getStatus());
                }
                // A successful mini statement skips the dialog and passes the whole response, as
                // JSON, to the statement screen. Any other outcome shows the dialog built above.
                if (this.transactionMode == 5 &&
                    Intrinsics.areEqual(transactionResponse.getStatuscode(), "TXN")) {
                    DisplayMiniStatementActivity.Companion
                            .start(this, new Gson().toJson(transactionResponse));
                } else {
                    // The OK handler does nothing, so this screen stays open with its bank and
                    // device kept for another transaction.
                    dialog.setOnDialogOkButtonListener(
                            new MessageDialogFragment.OnDialogOkButtonListener() {
                                @Override
                                public void onOkButtonClicked() {
                                }
                            });
                    dialog.show(getSupportFragmentManager(), "displayMessageDialog");
                }
            } else {
                // With no stored response, the screen shows a generic error toast and closes.
                Toast.makeText(this, this.getString(StringResources.genericErrorMessage), Toast.LENGTH_LONG)
                        .show();
                finish();
            }
        }
        // A cancel shows the error text sent back in data under the error key, or the generic
        // message when that text is missing or blank. The screen closes once OK is pressed.
        if (resultCode == RESULT_CANCELED) {
            String errorMessage = data == null
                    ? null
                    : data.getStringExtra(ActivityRequests.IntentKeys.INSTANCE.errorKey());
            if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                errorMessage = this.getString(StringResources.genericErrorMessage);
            }
            final MessageDialogFragment cancelDialog = MessageDialogFragment.Companion
                    .newInstance(errorMessage);
            cancelDialog.setOnDialogOkButtonListener(new MessageDialogFragment.OnDialogOkButtonListener() {
                @Override
                public void onOkButtonClicked() {
                    finish();
                }
            });
            cancelDialog.show(getSupportFragmentManager(), "resultCancelDialog");
        }
    }

    /**
     * On Create
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must be set before initialSetup and setupClickListener
        // touch the lazy views, and the bank dialog opens at once so that the bank is picked
        // first.
        this.viewModel = new ViewModelProvider(this).get(AepsViewModel.class);
        this.setContentView(LayoutResources.activityAction);
        this.initialSetup();
        setupClickListener();
        resetSession();
        showBankDialog();
    }

    /**
     * Opens the store page of the selected device's RD service when it is not installed; true when
     * it is installed
     */
    public final boolean launchDeviceService() {
        // The device's display name is matched against string resources to pick the RD service
        // package; for example, the Mantra name gives com.mantra.rdservice.
        String packageName = "";
        final String deviceName = selectedDevice.getDevice_name();
        if (Intrinsics.areEqual(deviceName, this.getString(StringResources.deviceMantra))) {
            packageName = "com.mantra.rdservice";
        } else if (Intrinsics.areEqual(deviceName, this.getString(StringResources.deviceScl))) {
            packageName = "com.scl.rdservice";
        } else if (Intrinsics.areEqual(deviceName, this.getString(StringResources.deviceEvolute))) {
            packageName = "com.evolute.rdservice";
        } else if (Intrinsics.areEqual(deviceName, this.getString(StringResources.devicePrecision))) {
            packageName = "com.precision.pb510.rdservice";
        } else if (Intrinsics.areEqual(deviceName, this.getString(StringResources.deviceSecugen))) {
            packageName = "com.secugen.rdservice";
        } else if (Intrinsics.areEqual(deviceName, this.getString(StringResources.deviceAcpl))) {
            packageName = "com.acpl.registersdk";
        }

        // When the package is missing, its store details page opens through a market URI and false
        // is returned, so validateInputs fails and onProceedClicked does not start the scan
        // screen.
        if (!InputValidator.holder.isPackageInstalled(this, packageName)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * The static handlers take the activity as a parameter, and setupClickListener binds each one
     * to its view.
     */
    public static final void onBankSelectionClicked(final ActionActivity activity, final View view) {
        activity.showBankDialog();
    }

    public static final void onDeviceSelectionClicked(final ActionActivity activity, final View view) {
        activity.showDeviceDialog();
    }

    public static final void onCloseClicked(final ActionActivity activity, final View view) {
        activity.finish();
    }

    /**
     * validateInputs may open the store page as a side effect, and then returns false. All extras
     * are strings except the int mode, and the bank is sent as Gson JSON.
     */
    public static final void onProceedClicked(final ActionActivity activity, final View view) {
        // The Aadhaar and mobile EditTexts exist at this point, because validation rejects a
        // missing one as empty. String.valueOf turns each Editable into plain text.
        if (activity.validateInputs()) {
            Intent intent = new Intent(activity, ScanFingerPrintActivity.class);
            ActivityRequests.IntentKeys intentKeys = ActivityRequests.IntentKeys.INSTANCE;
            intent.putExtra(intentKeys.deviceNameKey(), activity.selectedDevice.getDevice_name());
            // The bank travels as its Gson JSON string. The scan screen's result comes back to
            // onActivityResult, which checks the same request code.
            intent.putExtra(intentKeys.bankKey(), new Gson().toJson(activity.selectedBank));
            intent.putExtra(intentKeys.transactionTypeKey(), activity.transactionType);
            intent.putExtra(intentKeys.transactionModeKey(), activity.transactionMode);
            EditText mobileEditText = activity.getMobileTextField().getEditText();
            intent.putExtra(intentKeys.mobileKey(),
                    String.valueOf(mobileEditText == null ? null : mobileEditText.getText()));
            EditText aadharEditText = activity.getAadharTextField().getEditText();
            intent.putExtra(intentKeys.aadharKey(),
                    String.valueOf(aadharEditText == null ? null : aadharEditText.getText()));
            EditText amountEditText = activity.getAmountTextField().getEditText();
            intent.putExtra(intentKeys.amountKey(),
                    String.valueOf(amountEditText == null ? null : amountEditText.getText()));
            activity.startActivityForResult(intent, ActivityRequests.IntentKeys.requestCode());
        }
    }

    public final void setupClickListener() {
        // This must run after setContentView, since the first call to each getter looks up its
        // view.
        getBankSelectionLayout().setOnClickListener(view -> onBankSelectionClicked(this, view));
        getDeviceSelectionLayout().setOnClickListener(view -> onDeviceSelectionClicked(this, view));
        getCloseImage().setOnClickListener(view -> onCloseClicked(this, view));
        getProceedButton().setOnClickListener(view -> onProceedClicked(this, view));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Clears the response held by the application instance before launching, so
         * onActivityResult cannot pick up one left from an earlier transaction. actionName becomes
         * the action key that initialSetup matches.
         */
        public final void start(final Context context, final String actionName) {
            AepsApplication.Companion.getInstance().setProcessAepsResponse(null);
            final Intent intent = new Intent(context, ActionActivity.class);
            intent.putExtra(ActivityRequests.IntentKeys.INSTANCE.actionKey(), actionName);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each provider class is the lazy initializer for one view field. Its invoke runs once, on the
     * first call to the matching getter, and the lazy holder keeps what it returns, even null.
     */
    private final class AadharFieldProvider extends Lambda<TextInputLayout>
            implements Function0<TextInputLayout> {

        private AadharFieldProvider() {
            super(0);
        }

        @Override
        public TextInputLayout invoke() {
            return findViewById(IdResources.aadharTextField);
        }
    }

    private final class AmountFieldProvider extends Lambda<TextInputLayout>
            implements Function0<TextInputLayout> {

        private AmountFieldProvider() {
            super(0);
        }

        @Override
        public TextInputLayout invoke() {
            return findViewById(IdResources.amountTextField);
        }
    }

    private final class BankNameTextProvider extends Lambda<TextView>
            implements Function0<TextView> {

        private BankNameTextProvider() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return findViewById(IdResources.bankNameTextView);
        }
    }

    private final class BankSelectionLayoutProvider extends Lambda<LinearLayout>
            implements Function0<LinearLayout> {

        private BankSelectionLayoutProvider() {
            super(0);
        }

        @Override
        public LinearLayout invoke() {
            return findViewById(IdResources.bankSelectionLinearLayout);
        }
    }

    private final class CloseButtonProvider extends Lambda<ImageView>
            implements Function0<ImageView> {

        private CloseButtonProvider() {
            super(0);
        }

        @Override
        public ImageView invoke() {
            return findViewById(IdResources.close);
        }
    }

    private final class DeviceNameTextProvider extends Lambda<TextView>
            implements Function0<TextView> {

        private DeviceNameTextProvider() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return findViewById(IdResources.deviceNameTextView);
        }
    }

    private final class DeviceSelectionLayoutProvider extends Lambda<LinearLayout>
            implements Function0<LinearLayout> {

        private DeviceSelectionLayoutProvider() {
            super(0);
        }

        @Override
        public LinearLayout invoke() {
            return findViewById(IdResources.deviceSelectionLinearLayout);
        }
    }

    private final class MobileFieldProvider extends Lambda<TextInputLayout>
            implements Function0<TextInputLayout> {

        private MobileFieldProvider() {
            super(0);
        }

        @Override
        public TextInputLayout invoke() {
            return findViewById(IdResources.mobileTextField);
        }
    }

    private final class ProceedButtonProvider extends Lambda<Button>
            implements Function0<Button> {

        private ProceedButtonProvider() {
            super(0);
        }

        @Override
        public Button invoke() {
            return findViewById(IdResources.proceedButton);
        }
    }

    private final class TitleTextProvider extends Lambda<TextView>
            implements Function0<TextView> {

        private TitleTextProvider() {
            super(0);
        }

        @Override
        public TextView invoke() {
            // Runs on the first call to getTitleTextView, which initialSetup makes as its last
            // step.
            return findViewById(IdResources.titleTextView);
        }
    }
}
