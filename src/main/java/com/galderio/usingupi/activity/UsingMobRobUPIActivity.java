package com.galderio.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding money to the wallet through MobRobo UPI. It opens with its title.
 */
public class UsingMobRobUPIActivity extends AppCompatActivity {
}
