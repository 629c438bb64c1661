package `in`.landeria.android.sdk.vouchers.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@Suppress("MemberVisibilityCanBePrivate")
/**
 * Use this class to store key value pair in Shared Preferences of the application
 * Single instance of this class used by getInstance(context: Context)
 */
class SharedPref(context: Context) {
    /**
     * All keys live in this one preferences file; changing the name leaves earlier stored values
     * behind in the old file.
     */
    private val settingName = "ray_vouchers"
    private var _sharedPref  = context.getSharedPreferences(settingName, Context.MODE_PRIVATE)
    private var _editor: SharedPreferences.Editor? = null
    /**
     * While true, doEdit and doCommit do nothing, so put, remove and clear only add to the editor
     * opened by edit() until commit() writes them together.
     */
    private var _bulkUpdate = false

    /**
     * This method will be used to clear all the stored value in the shared preferences
     */
    fun clear() {
        doEdit()
        _editor!!.clear()
        doCommit()
    }

    /**
     * Commits the pending changes unless bulk editing is active
     */
    private fun doCommit() {
        // Outside bulk mode each change is written synchronously here and the editor dropped, so
        // the next change opens a fresh one.
        if ( ! _bulkUpdate && _editor != null) {
            _editor!!.commit()
            _editor = null
        }
    }

    /**
     * To edit data in shared preferences
     */
    @SuppressLint("CommitPrefEdits")
    private fun doEdit() {
        // In bulk mode the editor from edit() is kept, so changes accumulate in it rather than
        // being split across editors.
        if ( ! _bulkUpdate && _editor == null)
            _editor = _sharedPref.edit()
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return boolean
     */
    fun getBoolean(key: Key):Boolean{
        // Values are stored under the enum constant's name, so renaming a Key constant loses
        // access to what was saved under the old name.
        return _sharedPref.getBoolean(key.name, false)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return boolean
     */
    fun getBoolean(key: Key, defVal: Boolean):Boolean{
        return _sharedPref.getBoolean(key.name, defVal)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return double
     */
    fun getDouble(key: Key):Double {
        return getDouble(key, 0.0)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return double
     */
    fun getDouble(key: Key, defVal: Double): Double {
        return try {
            // Doubles are kept as strings because preferences have no double type; text that does
            // not parse returns defVal.
            _sharedPref.getString(key.name, defVal.toString())!!.toDouble()
        }catch ( e: NumberFormatException ) {
            defVal
        }
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return float
     */
    fun getFloat(key: Key):Float{
        return _sharedPref.getFloat(key.name, 0.0f)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return float
     */
    fun getFloat(key: Key, defVal: Float):Float{
        return _sharedPref.getFloat(key.name, defVal)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return int
     */
    fun getInt(key: Key):Int {
        return _sharedPref.getInt(key.name, 0)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return int
     */
    fun getInt(key: Key, defVal: Int):Int {
        return _sharedPref.getInt(key.name, defVal)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return long
     */
    fun getLong(key: Key):Long{
        return _sharedPref.getLong(key.name, 0)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return long
     */
    fun getLong(key: Key, defVal: Long):Long{
        return _sharedPref.getLong(key.name, defVal)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return String?
     */
    fun getString(key: Key):String?{
        return _sharedPref.getString(key.name, null)
    }

    /**
     * To fetch the already stored data from the shared preferences
     * @param key: Key
     * @return String?
     */
    fun getString(key: Key, defVal: String?):String?{
        return _sharedPref.getString(key.name, defVal)
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: String?) {
        doEdit()
        _editor!!.putString(key.name, value)
        doCommit()
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: Int) {
        doEdit()
        _editor!!.putInt(key.name, value)
        doCommit()
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: Boolean) {
        doEdit()
        _editor!!.putBoolean(key.name, value)
        doCommit()
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: Float) {
        doEdit()
        _editor!!.putFloat(key.name, value)
        doCommit()
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: Double) {
        doEdit()
        // Stored as a string, matching how getDouble reads it back.
        _editor!!.putString(key.name, value.toString())
        doCommit()
    }

    /**
     * To store key value pair in the shared preferences
     * @param key: Key
     * @param value: Value
     */
    fun put(key: Key, value: Long) {
        doEdit()
        _editor!!.putLong(key.name, value)
        doCommit()
    }

    /**
     * To enable bulk editing
     */
    @SuppressLint("CommitPrefEdits")
    fun edit() {
        _bulkUpdate = true
        // Must be paired with commit(); until then nothing from put, remove or clear reaches
        // storage.
        _editor = _sharedPref.edit()
    }

    /**
     * To finish the editing mode
     */
    fun commit() {
        // Requires a prior edit(); otherwise _editor is null and the !! throws.
        _bulkUpdate = false
        _editor!!.commit()
        _editor = null
    }

    fun remove(vararg keys: Key) {
        doEdit()
        // All given keys are removed in one commit; with no keys an empty edit is still committed.
        for ( k in keys )
            _editor!!.remove( k.name )
        doCommit()
    }

    /**
     * Keys which can be stored in the shared preferences
     */
    enum class Key {
        ACCESS_TOKEN,
        SERVER_TOKEN,
        DMR_BAL

    }

    companion object {
        /**
         * Current instance to communicate with shared preferences
         */
        private var instance: SharedPref? = null

        /**
         * Call to this method should not be concurrent. Otherwise it will create multiple instances
         * of SharedPref class
         * @param context: its application context is used
         */
        fun getInstance(context: Context):SharedPref {
            if ( instance == null )
                // The application context is kept so the singleton does not hold on to an
                // Activity.
                instance = SharedPref(context.applicationContext)

            return instance!!
        }

        /**
         * Re-initialize singleton.
         */
        fun init(context: Context) {
            getInstance(context)
            // Always replaces the instance, discarding any bulk edit still open on the old one.
            instance = SharedPref(context.applicationContext)
        }

        /**
         * Get single instance, getInstance(Context) should be called at least once before using
         */
        fun getInstance(): SharedPref {
            if ( instance == null )
                // Thrown when no instance exists yet, for example before getInstance(Context) or
                // init has run.
                throw IllegalArgumentException(
                        "Should use getInstance(Context) at least once before using this method.")
            return instance!!
        }
    }
}
