package com.galderio.ekodmr.eko;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Money transfer through Eko. It opens with its title.
 */
public class MoneyActivity extends AppCompatActivity {
}
