package com.galderio.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding money to the wallet through a UPI QR code. It opens with its title.
 */
public class UsingUPIActivity extends AppCompatActivity {
}
