/*
 * Pairs a device name with a string for its image.
 */
package com.lordafen.aepssdk.data

data class Device(
    val device_name: String,
    val device_image: String
)
