package com.galderio.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding money to the wallet through UPI (the dashboard's UPI add money). It opens with its title.
 */
public class LoadMoneyActivity extends AppCompatActivity {
}
