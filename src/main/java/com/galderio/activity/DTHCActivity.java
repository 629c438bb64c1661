package com.galderio.activity;

/**
 * New DTH connection: the operator picker hands on the operator; the customer's number and the
 * amount are typed here.
 */
public class DTHCActivity extends PrepaidActivity {

    @Override
    protected boolean numberInTitle() {
        return false;
    }
}
