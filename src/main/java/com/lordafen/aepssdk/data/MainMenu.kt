package com.lordafen.aepssdk.data

/**
 * One entry of the AEPS menu: its label and the name of its drawable.
 */
data class MainMenu(
    val name: String,
    val iconName: String
)
