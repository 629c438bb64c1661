/*
 * Lists the active operators of one service type in a grid, taken from the app-wide
 * AppState.operatorList, and opens the screen for whichever operator is chosen. onCreate reads the
 * title and service type from the launch extras. filterOperators copies the matching entries into
 * the operators field, and showOperators binds that list to the grid with a tap handler that
 * routes by serviceType. A typed number can instead be sent to the server by submitNumber;
 * onResult takes the reply as an operator code, and selectOperator narrows the list and opens the
 * next screen itself. Clearing the input restores the full list.
 */
package com.galderio.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galderio.R;

import app.ui.attrs.adapter.OperatorAdapter;
import app.ui.attrs2.AppConfig;
import app.ui.attrs2.NetworkUtils;
import app.state.AppState;
import app.listener.ResponseListener;
import app.ui.attrs.model.OperatorItem;
import app.login.RequestSender;
import app.prefs.PreferenceStore;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own ResponseListener, so lookups it starts report back to onResult here. It is also
 * the click listener for the check button, which onClick picks out by view id.
 */
public class OperatorsActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    static {
        // Runs once when the class loads, before any instance inflates views. The AppCompat flag
        // is static, so vector drawables referenced from other drawable resources also work in
        // other screens created after this point.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set to this activity in onCreate. Every intent, dialog and request below is built from it,
     * and the (Activity) casts rely on it being the activity, so nothing may use it before
     * onCreate runs.
     */
    public Context context;
    /**
     * Logged to Crashlytics just before each recorded exception, so reports from this screen can
     * be told apart from others.
     */
    public static final String tag = OperatorsActivity.class.getSimpleName();
    /**
     * Supplies the API token sent with each number lookup. It is created in onCreate from the
     * application context.
     */
    private PreferenceStore preferenceStore;
    /**
     * Toolbar title. When launch extras are present it is replaced by the titleKey extra;
     * otherwise this default stays.
     */
    private String title = "Operator";
    /**
     * Drives every branch in this class: which operators are listed, whether the DTH provider type
     * is sent, and which screen a choice opens. Each test uses equals against an AppConfig service
     * name, so the extra must match one exactly or a tap opens nothing.
     */
    private String serviceType = "Recharge";
    /**
     * Passed unchanged to each new OperatorAdapter; no code in this class reassigns it.
     */
    private String category = "Prepaid";
    /**
     * Points at this activity once onCreate runs, so replies from RequestSender arrive at onResult
     * here.
     */
    private ResponseListener responseListener;
    private  EditText numberInput;
    /**
     * operatorId, operatorName and operatorLogo hold the last chosen operator. They are
     * overwritten on each grid tap and on each code match in selectOperator, then copied into the
     * next screen's intent.
     */
    private String operatorId = "";
    /**
     * Written alongside operatorId and read only when building the next screen's intent.
     */
    private String operatorName = "";
    private GridView gridView;
    /**
     * The list the grid currently shows and the list the tap handler indexes into. filterOperators
     * and selectOperator each replace it with a new list, so a showOperators call must follow to
     * keep the grid and this field in step.
     */
    private List<OperatorItem> operators;
    /**
     * Rebuilt on every showOperators call rather than updated in place.
     */
    private OperatorAdapter adapter;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Created non-cancelable in onCreate. submitNumber shows it and onResult dismisses it.
     */
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    /**
     * Written alongside operatorId and operatorName for the next screen's intent.
     */
    private String operatorLogo = "";
    /**
     * Compared as text with each operator's getActiveStatus. Only entries whose status string is
     * exactly "true" are listed or matched, so a status of "True" or "1" is left out.
     */
    private String activeStatus = "true";

    /**
     * Sends the typed number to the operator lookup endpoint. The reply arrives in
     * onResult through responseListener. The provider type is added only for DTH, so every
     * other service sends just token, number and format.
     */
    private void submitNumber(String number) {

        // Failures while building or sending the request are recorded and printed, not rethrown,
        // so the tap shows nothing beyond the steps that ran before the error.
        try {
            // check for network
            if (NetworkUtils.NetworkChecker.isConnected(context)) {
                // The dialog is not cancelable, so after this it is dismissed only in
                // onResult.
                progressDialog.setMessage(AppConfig.pleaseWaitMessage);
                showProgress();
                // The keys are AppConfig constants, so the parameter names the server receives are
                // defined there. For example, a DTH lookup sends four entries and any other
                // service sends three.
                Map<String, String> params = new HashMap<String, String>();
                params.put(AppConfig.apiTokenKey, preferenceStore.getApiToken());
                params.put(AppConfig.mobileShortKey, number);
                if(serviceType.equals(AppConfig.dthServiceName)){
                    params.put(AppConfig.providerTypeKey, "dth");
                }
                params.put(AppConfig.formatKey, AppConfig.jsonKey);
                // The call returns before the reply arrives, which is why the dialog stays up
                // until onResult dismisses it.
                RequestSender.getInstance(context).sendRequest(responseListener, AppConfig.getOperatorUrl, params);
            } else {
                // When offline, no progress dialog is shown and no request is sent, so onResult
                // does not run for this tap.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the operators field from AppState.operatorList. It keeps, in cached order, each
     * entry whose service type equals type and whose active status equals activeStatus, copying
     * each one field by field into a new OperatorItem. Example: a cache of A(X,"true"),
     * B(Y,"true"), C(X,"false") filtered with type X yields [A]. A null or empty cache yields an
     * empty list.
     */
    private List<OperatorItem> filterOperators(String type) {
        // Assigned before the try, so after an exception the caller still gets the entries copied
        // so far, never the previous list.
        operators = new ArrayList<>();
        try {
            if (AppState.operatorList != null && AppState.operatorList.size() > 0) {
                for (int i = 0; i < AppState.operatorList.size(); i++) {
                    // equals is called on the cached values. An entry with a null service type or
                    // status therefore throws, and the catch ends the scan with the list built so
                    // far.
                    if (AppState.operatorList.get(i).getServiceType().equals(type) && AppState.operatorList.get(i).getActiveStatus().equals(activeStatus)) {
                        OperatorItem operator = new OperatorItem();
                        operator.setOperatorCode(AppState.operatorList.get(i).getOperatorCode());
                        operator.setOperatorLogo(AppState.operatorList.get(i).getOperatorLogo());
                        operator.setOperatorName(AppState.operatorList.get(i).getOperatorName());
                        operator.setOperatorInfo(AppState.operatorList.get(i).getOperatorInfo());
                        operator.setActiveStatus(AppState.operatorList.get(i).getActiveStatus());
                        operator.setServiceType(AppState.operatorList.get(i).getServiceType());
                        operators.add(operator);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return operators;
    }

    /**
     * Like filterOperators, but it also requires the operator code to equal opcode, compared
     * case-sensitively, so a reply "ab" does not match a code "AB". For each match it stores the
     * operator in operatorId, operatorName and operatorLogo and opens the next screen right away,
     * using the same routing as a grid tap. It returns the matches so onResult can decide what to
     * redraw.
     */
    private List<OperatorItem> selectOperator(String type, String opcode) {
        operators = new ArrayList<>();
        try {
            if (AppState.operatorList != null && AppState.operatorList.size() > 0) {
                for (int i = 0; i < AppState.operatorList.size(); i++) {
                    // The body runs once per matching entry, so two cache entries sharing code,
                    // type and status would each start a screen.
                    if (AppState.operatorList.get(i).getOperatorCode().equals(opcode) && AppState.operatorList.get(i).getServiceType().equals(type) && AppState.operatorList.get(i).getActiveStatus().equals(activeStatus)) {
                        OperatorItem operator = new OperatorItem();
                        operator.setOperatorCode(AppState.operatorList.get(i).getOperatorCode());
                        operator.setOperatorLogo(AppState.operatorList.get(i).getOperatorLogo());
                        operator.setOperatorName(AppState.operatorList.get(i).getOperatorName());
                        operator.setOperatorInfo(AppState.operatorList.get(i).getOperatorInfo());
                        operator.setActiveStatus(AppState.operatorList.get(i).getActiveStatus());
                        operator.setServiceType(AppState.operatorList.get(i).getServiceType());
                        operators.add(operator);
                        operatorId = AppState.operatorList.get(i).getOperatorCode();
                        operatorName = AppState.operatorList.get(i).getOperatorName();
                        operatorLogo = AppState.operatorList.get(i).getOperatorLogo();
                        // Routing by serviceType works as follows. Prepaid and DTH each get their
                        // own screen with the typed number as the title extra. DTH connection gets
                        // its own screen with no title. Utilities may leave the app. The remaining
                        // services share DyanmicActivity with a title string per service. A type
                        // matching none of these opens nothing, though the match is still
                        // returned.
                        if (serviceType.equals(AppConfig.prepaidServiceName)) {
                            Intent prepaid = new Intent(context, PrepaidActivity.class);
                            prepaid.putExtra(AppConfig.planTypeKey, serviceType);
                            prepaid.putExtra(AppConfig.opCodeKey, operatorId);
                            prepaid.putExtra(AppConfig.opIconKey, operatorName);
                            prepaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            // Reads the input again when the reply arrives, trimmed, so an edit
                            // made while the lookup was pending is what gets passed on.
                            prepaid.putExtra(AppConfig.titleKey, numberInput.getText().toString().trim());
                            context.startActivity(prepaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.dthServiceName)) {
                            Intent prepaid = new Intent(context, DthActivity.class);
                            prepaid.putExtra(AppConfig.planTypeKey, serviceType);
                            prepaid.putExtra(AppConfig.opCodeKey, operatorId);
                            prepaid.putExtra(AppConfig.opIconKey, operatorName);
                            prepaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            prepaid.putExtra(AppConfig.titleKey, numberInput.getText().toString().trim());
                            context.startActivity(prepaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.dataCardServiceName)) {
                            // This branch and the data card, broadband, postpaid, landline,
                            // electricity, gas, water, insurance, wallets, FASTag and challan
                            // branches below differ only in the title resource placed under
                            // titleKey.
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_DATACARD_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.broadbandServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_BROADBAND_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.postpaidServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_POSTPAID_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.landlineServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_LANDLINE_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.electricityServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.gasServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_GAS_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.waterBillServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_WATER_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.insurancePaymentServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_INSURANCE_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.dthConnectionServiceName)) {
                            // Unlike the other branches, this one adds no titleKey extra.
                            Intent postpaid = new Intent(context, DTHCActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.utilitiesServiceName)) {

                            // Only these two spellings of the code are checked; any other casing
                            // falls through to DyanmicActivity.
                            if (operatorId.equals("erail") || operatorId.equals("Erail")) {
                                Intent intent = new
                                        Intent(Intent.ACTION_VIEW);
                                // An implicit view intent: the system picks an app to open the
                                // address and this activity stays underneath. No slide transition
                                // is applied in this case.
                                intent.setData(Uri.parse("https://erail.in/"));
                                // If no installed app can handle the view intent, startActivity
                                // throws ActivityNotFoundException and the surrounding catch only
                                // logs it.
                                startActivity(intent);
                            } else {
                                Intent postpaid = new Intent(context, DyanmicActivity.class);
                                postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                                postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                                postpaid.putExtra(AppConfig.opIconKey, operatorName);
                                postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                                postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_UTILITIES_HOME));
                                context.startActivity(postpaid);
                                ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                            }
                        } else if (serviceType.equals(AppConfig.walletsServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_WALLET_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.fastagServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_FASTAG_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (serviceType.equals(AppConfig.trafficChallanServiceName)) {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.CHALLAN_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop. Screens already started stay started, and the partial
            // list is still returned.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return operators;
    }


    /**
     * Reads the code at a grid position from the operators field at the moment of the call. It
     * returns an empty string when the list is null or empty or the position is out of range. For
     * example, position 4 in a three-item list throws IndexOutOfBoundsException, which is logged
     * and turned into an empty string.
     */
    private String getOperatorIdAt(int position) {
        String opid = "";
        try {
            if (operators != null && operators.size() > 0) {
                opid = operators.get(position).getOperatorCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
            opid = "";
        }
        return opid;
    }

    /**
     * Same guards and empty-string fallback as getOperatorIdAt, applied to the operator name.
     */
    private String getOperatorNameAt(int position) {
        String opname = "";
        try {
            if (operators != null && operators.size() > 0) {
                opname = operators.get(position).getOperatorName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
            opname = "";
        }
        return opname;
    }

    /**
     * Same guards and empty-string fallback as getOperatorIdAt, applied to the operator logo.
     */
    private String getOperatorLogoAt(int position) {
        String oplogo = "";
        try {
            if (operators != null && operators.size() > 0) {
                oplogo = operators.get(position).getOperatorLogo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
            oplogo = "";
        }
        return oplogo;
    }

    /**
     * Dismisses only when the dialog is showing, so onResult can call it safely even if no dialog
     * was shown.
     */
    private void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Binds the current operators field to the grid through a new adapter and installs the tap
     * handler. The handler resolves positions against the operators field at tap time, not against
     * the list the adapter was built with. Callers therefore keep the two equal by calling this
     * right after replacing the field.
     */
    private void showOperators() {

        try {
            adapter = new OperatorAdapter(context, operators, category);
            adapter.notifyDataSetChanged();
            gridView.setAdapter(adapter);
            // Set again on every call, so the grid always has exactly one handler.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // If a position lookup fails, these become empty strings and the chosen screen
                    // still opens with them. In the utilities case an empty code goes to
                    // DyanmicActivity.
                    operatorId = getOperatorIdAt(position);
                    operatorName = getOperatorNameAt(position);
                    operatorLogo = getOperatorLogoAt(position);

                    // These branches mirror the ones in selectOperator. A routing change must be
                    // made in both places, or taps and server matches will open different screens.
                    if (serviceType.equals(AppConfig.prepaidServiceName)) {
                        Intent prepaid = new Intent(context, PrepaidActivity.class);
                        prepaid.putExtra(AppConfig.planTypeKey, serviceType);
                        prepaid.putExtra(AppConfig.opCodeKey, operatorId);
                        prepaid.putExtra(AppConfig.opIconKey, operatorName);
                        prepaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        // The trimmed typed number goes into the title extra here. It is empty
                        // when the user taps an operator without typing.
                        prepaid.putExtra(AppConfig.titleKey, numberInput.getText().toString().trim());
                        context.startActivity(prepaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.dthServiceName)) {
                        Intent prepaid = new Intent(context, DthActivity.class);
                        prepaid.putExtra(AppConfig.planTypeKey, serviceType);
                        prepaid.putExtra(AppConfig.opCodeKey, operatorId);
                        prepaid.putExtra(AppConfig.opIconKey, operatorName);
                        prepaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        prepaid.putExtra(AppConfig.titleKey, numberInput.getText().toString().trim());
                        context.startActivity(prepaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.dataCardServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_DATACARD_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.broadbandServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_BROADBAND_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.postpaidServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_POSTPAID_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.landlineServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_LANDLINE_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.electricityServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.gasServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_GAS_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.waterBillServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_WATER_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.insurancePaymentServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_INSURANCE_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.dthConnectionServiceName)) {
                        // Opens its own screen with no titleKey extra, as in selectOperator.
                        Intent postpaid = new Intent(context, DTHCActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.utilitiesServiceName)) {

                        // Checked against the code read from the tapped position; only these two
                        // spellings leave the app.
                        if (operatorId.equals("erail") || operatorId.equals("Erail")) {
                            Intent intent = new
                                    Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://erail.in/"));
                            startActivity(intent);
                        } else {
                            Intent postpaid = new Intent(context, DyanmicActivity.class);
                            postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                            postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                            postpaid.putExtra(AppConfig.opIconKey, operatorName);
                            postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                            postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_UTILITIES_HOME));
                            context.startActivity(postpaid);
                            ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    } else if (serviceType.equals(AppConfig.walletsServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_WALLET_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.fastagServiceName)) {
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.TITLE_FASTAG_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (serviceType.equals(AppConfig.trafficChallanServiceName)) {
                        // When serviceType matches none of these branches, the tap only updates
                        // the three operator fields and opens nothing.
                        Intent postpaid = new Intent(context, DyanmicActivity.class);
                        postpaid.putExtra(AppConfig.planTypeKey, serviceType);
                        postpaid.putExtra(AppConfig.opCodeKey, operatorId);
                        postpaid.putExtra(AppConfig.opIconKey, operatorName);
                        postpaid.putExtra(AppConfig.opNameKey, operatorLogo);
                        postpaid.putExtra(AppConfig.titleKey, context.getResources().getString(R.string.CHALLAN_HOME));
                        context.startActivity(postpaid);
                        ((Activity) context).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    }
                }
            });
        } catch (Exception e) {
            // If building the adapter fails, the grid keeps its previous adapter and tap handler.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    /**
     * Server Response
     */
    @Override
    public void onResult(String code, String response) {
        try {
            // Dismissed first, so every reply, whether success or error, releases the
            // non-cancelable dialog.
            hideProgress();
            // Any code other than OPCODE is shown as a server warning, and the grid keeps its
            // current contents. A null response throws at length() inside the try and is only
            // logged, which also leaves the grid unchanged.
            if (code.equals("OPCODE")) {
                // The server reply is used directly as an operator code. Empty text or the literal
                // text "null" skips the lookup. Because of short-circuit order, selectOperator
                // runs only for a non-empty reply, and it both rebuilds the operators list and
                // opens the next screen on a match. The grid is redrawn with the match when at least
                // one active operator of the current service type has that exact code, else with the
                // type's operators again, so grid and operators list stay the same.
                if (response.length() > 0 && !response.equals("null") && selectOperator(serviceType, response).size() > 0) {
                    showOperators();
                } else {
                    // Example: for a reply X with no active entry coded X, selectOperator returns
                    // [] and has already set operators to []. This call refills the field before
                    // the redraw.
                    filterOperators(serviceType);
                    showOperators();
                }
            } else {
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.server))
                        .show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back always closes this screen. The
        // toolbar's navigation arrow is routed here too.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the check button is handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.check:
                try {
                    // Length is tested before trimming, and more than two characters are needed.
                    // "98" is ignored and "987" is sent, while "  9" passes the test but sends
                    // just "9".
                    if (numberInput.getText().toString().length() > 2) {
                        submitNumber(numberInput.getText().toString().trim());
                    }
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(numberInput.getWindowToken(), 0);
                    // Runs after every tap, whether or not a lookup was sent, so the keyboard also
                    // stays hidden when the window regains focus.
                    this.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    // Errors here are only printed, not sent to Crashlytics.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated so the keyboard does not open when the number field
        // first gets focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_operators);

        // Both fields must be set before any dialog or request is built; submitNumber and
        // selectOperator read them.
        this.context = this;
        this.responseListener = this;
        preferenceStore = new PreferenceStore(getApplicationContext());
        progressDialog = new ProgressDialog(context);
        // With cancel disabled, the back key cannot dismiss the dialog during a lookup; only
        // hideProgress in onResult can.
        progressDialog.setCancelable(false);
        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        // An interim title taken from the default serviceType. It is replaced by title below once
        // the extras are read.
        toolbar.setTitle(serviceType);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        numberInput = findViewById(R.id.number);
        // The watcher acts only when the field becomes empty, restoring the full list for the
        // service type.
        numberInput.addTextChangedListener(new NumberTextWatcher(numberInput));
        findViewById(R.id.check).setOnClickListener(this);
        gridView = findViewById(R.id.gridview);

        try {

            Bundle extras = getIntent().getExtras();

            // Without extras, title and serviceType keep their field defaults.
            if (extras != null) {
                // extras.get returns null for a missing key. A missing planTypeKey leaves
                // serviceType null, the equals call below then throws into the catch, and no
                // operators are drawn.
                title = (String) extras.get(AppConfig.titleKey);
                serviceType = (String) extras.get(AppConfig.planTypeKey);
            }
            // The view with id no is made visible only for the prepaid and DTH service types and
            // hidden for every other type.
            if(!serviceType.equals(AppConfig.prepaidServiceName) && !serviceType.equals(AppConfig.dthServiceName)) {
                findViewById(R.id.no).setVisibility(View.GONE);
            } else {
                findViewById(R.id.no).setVisibility(View.VISIBLE);
            }

            toolbar.setTitle(title);

            // Must run after serviceType is read, because it filters by it; showOperators then
            // draws the result.
            filterOperators(serviceType);
            showOperators();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(tag);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * EditText Text Change Listner...
     */
    private class NumberTextWatcher implements TextWatcher {

        /**
         * The watched view. Its id selects the branch in onTextChanged, so the watcher acts only
         * when attached to the number field.
         */
        private View view;

        private NumberTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {

        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        /**
         * Fires on every edit but acts only when the field becomes empty. It then rebuilds the
         * full list for serviceType and redraws if any operator exists. When none exists,
         * operators becomes empty while the grid keeps its previous adapter.
         */
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.number:
                    try {
                        // Only emptiness is tested next, and lowercasing never turns an empty
                        // string into a non-empty one or the reverse.
                        String text = numberInput.getText().toString().toLowerCase(Locale.getDefault());
                        if (text.length() == 0) {
                            if (filterOperators(serviceType).size() > 0) {
                                showOperators();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(tag);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }


}
