package com.galderio.activity;

/**
 * Bill payment (postpaid, electricity, gas, water, insurance, wallets, FASTag...): the operator
 * picker hands on the biller and the screen's title; the customer number is typed here.
 */
public class DyanmicActivity extends PrepaidActivity {

    @Override
    protected boolean numberInTitle() {
        return false;
    }
}
