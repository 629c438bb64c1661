package com.galderio.activity;

/**
 * DTH recharge: the subscriber number and operator the operator picker hands on.
 */
public class DthActivity extends PrepaidActivity {
}
