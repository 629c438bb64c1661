package com.galderio.ipaydmr.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Money transfer through iPay. It opens with its title.
 */
public class MoneyIPayActivity extends AppCompatActivity {
}
