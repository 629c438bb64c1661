/*
 * Keeps app settings in one private SharedPreferences file, keyed by the names of the Key
 * constants, through a single companion-held instance. Writes go through doEdit and doCommit:
 * normally every put, remove or clear opens an editor and commits at once, but after edit() turns
 * on bulk mode the changes collect on one editor until commit() writes them together. Doubles are
 * stored as strings because SharedPreferences has no double type.
 */
package `in`.landeria.android.sdk.raybus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class SharedPref(context: Context) {

    private val settingName = "ray_bus_app"
    private var _sharedPref: SharedPreferences
    /**
     * Null whenever no edit is open; set by doEdit or edit and cleared after each commit.
     */
    private var _editor: SharedPreferences.Editor? = null
    /**
     * True only between edit() and commit(); while set, doEdit and doCommit do nothing, so changes
     * pile up on the shared editor.
     */
    private var _bulkUpdate = false

    /**
     * Each constant's name is the stored key, so renaming a constant leaves values saved under the
     * old name unread.
     */
    enum class Key {
        FIRST_TIME_LAUNCHED, IS_USER_LOGGED_IN, ACCESS_TOKEN, SERVER_TOKEN, TOKEN_TYPE, USER_BAL,
        PRE_SOURCE, PRE_DESTINATION,
        GIVEN_NAME, FAMILY_NAME, PHONE_NUMBER, EMAIL_ADDRESS,
    }

    companion object {
        private var instance: SharedPref? = null

        /**
         * Holds the application context rather than the given one, so the singleton keeps no
         * Activity alive.
         */
        fun getInstance(context: Context): SharedPref {
            if (null == instance) {
                instance = SharedPref(context.applicationContext)
            }
            return instance as SharedPref
        }

        /**
         * Replaces any existing instance with a fresh one, dropping a bulk edit pending on the old
         * instance.
         */
        fun init(context: Context) {
            getInstance(context)
            instance = SharedPref(context.applicationContext)
        }

        /**
         * Throws until a Context overload has created the instance.
         */
        fun getInstance(): SharedPref {
            if (null == instance) {
                throw IllegalArgumentException("Should use getInstance(Context) at least once before using this method.")
            }
            return instance as SharedPref
        }
    }

    private fun doCommit() {
        if (!_bulkUpdate && null != _editor) {
            _editor!!.commit()
            _editor = null
        }
    }

    @SuppressLint("CommitPrefEdits")
    private fun doEdit() {
        // In bulk mode the editor from edit() is reused; otherwise a new one opens only if none is
        // pending.
        if (!_bulkUpdate && null == _editor) {
            _editor = _sharedPref.edit()
        }
    }

    fun clear() {
        doEdit()
        // _editor is non-null here: doEdit just opened it, or edit() did in bulk mode.
        _editor!!.clear()
        doCommit()
    }

    /**
     * Must follow edit(); otherwise _editor is null and the !! throws.
     */
    fun commit() {
        _bulkUpdate = false
        _editor!!.commit()
        _editor = null
    }

    @SuppressLint("CommitPrefEdits")
    fun edit() {
        _bulkUpdate = true
        _editor = _sharedPref.edit()
    }

    fun getBoolean(key: Key): Boolean {
        return _sharedPref.getBoolean(key.name, false)
    }

    fun getBoolean(key: Key, fallback: Boolean): Boolean {
        return _sharedPref.getBoolean(key.name, fallback)
    }

    fun getDouble(key: Key): Double {
        return getDouble(key, 0.0)
    }

    fun getDouble(key: Key, fallback: Double): Double {
        var result = fallback
        try {
            // Reads the text written by put(Double): "12.5" gives 12.5, a missing key parses
            // fallback.toString() back to fallback, and non-numeric text keeps fallback.
            result = _sharedPref.getString(key.name, fallback.toString())!!.toDouble()
        } catch (nfe: NumberFormatException) {
            // do nothing
        }
        return result
    }

    fun getFloat(key: Key): Float {
        return _sharedPref.getFloat(key.name, 0f)
    }

    fun getFloat(key: Key, fallback: Float): Float {
        return _sharedPref.getFloat(key.name, fallback)
    }

    fun getInt(key: Key): Int {
        return _sharedPref.getInt(key.name, 0)
    }

    fun getInt(key: Key, fallback: Int): Int {
        return _sharedPref.getInt(key.name, fallback)
    }

    fun getLong(key: Key): Long {
        return _sharedPref.getLong(key.name, 0)
    }

    fun getLong(key: Key, fallback: Long): Long {
        return _sharedPref.getLong(key.name, fallback)
    }

    fun getString(key: Key): String? {
        // Null when the key was never written.
        return _sharedPref.getString(key.name, null)
    }

    fun getString(key: Key, fallback: String?): String? {
        return _sharedPref.getString(key.name, fallback)
    }

    fun put(key: Key, value: Boolean) {
        doEdit()
        _editor!!.putBoolean(key.name, value)
        doCommit()
    }

    fun put(key: Key, value: Double) {
        doEdit()
        // For example 3.75 is saved as "3.75" and parsed back by getDouble.
        _editor!!.putString(key.name, value.toString())
        doCommit()
    }

    fun put(key: Key, value: Float) {
        doEdit()
        _editor!!.putFloat(key.name, value)
        doCommit()
    }

    fun put(key: Key, value: Int) {
        doEdit()
        _editor!!.putInt(key.name, value)
        doCommit()
    }

    fun put(key: Key, value: Long) {
        doEdit()
        _editor!!.putLong(key.name, value)
        doCommit()
    }

    fun put(key: Key, value: String?) {
        doEdit()
        _editor!!.putString(key.name, value)
        doCommit()
    }

    /**
     * All removals share one editor and a single commit.
     */
    fun remove(vararg keys: Key) {
        doEdit()
        for (key in keys) {
            _editor!!.remove(key.name)
        }
        doCommit()
    }

    init {
        // MODE_PRIVATE keeps the file readable only by this app.
        _sharedPref = context.getSharedPreferences(settingName, Context.MODE_PRIVATE)
    }
}
