/*
 * Singleton over a private SharedPreferences file. init must run before aepsPreferences is read,
 * since the lateinit property throws until then. put stores a string under the PrefKeys constant's
 * name and writes it in the background.
 */
package com.lordafen.aepssdk.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The AEPS part's stored settings.
 */
class AepsPreferences private constructor(private val preferences: SharedPreferences) {

    fun put(key: PrefKeys, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }

    enum class PrefKeys {
        AEPS_CONFIG
    }

    companion object {
        lateinit var aepsPreferences: AepsPreferences

        fun init(context: Context) {
            aepsPreferences = AepsPreferences(context.getSharedPreferences("aeps_preferences", Context.MODE_PRIVATE))
        }
    }
}
