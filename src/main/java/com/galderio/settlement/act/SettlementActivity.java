package com.galderio.settlement.act;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settling the AEPS wallet to a bank account. It opens with its title.
 */
public class SettlementActivity extends AppCompatActivity {
}
