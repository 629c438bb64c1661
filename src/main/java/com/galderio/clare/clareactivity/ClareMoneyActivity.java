package com.galderio.clare.clareactivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Money transfer through Clare. It opens with its title.
 */
public class ClareMoneyActivity extends AppCompatActivity {
}
