package app.listener;

import app.model.RemitResult;
import app.prefs.PreferenceStore;

/**
 * Told when a transaction has finished, so that the dashboard can refresh itself.
 */
public interface StatusListener {

    void onFlowResult(PreferenceStore service, RemitResult res, String txnId, String errMessage);
}
