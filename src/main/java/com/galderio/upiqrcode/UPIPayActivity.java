package com.galderio.upiqrcode;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scan a UPI QR code and pay. It opens with its title.
 */
public class UPIPayActivity extends AppCompatActivity {
}
