package com.galderio.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding money to the wallet through the payment gateway (the dashboard's add money). It opens with its title.
 */
public class RLoadMoneyActivity extends AppCompatActivity {
}
