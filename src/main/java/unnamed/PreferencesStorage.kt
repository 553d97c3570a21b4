package unnamed

import android.content.SharedPreferences
import java.util.Date

/**
 * The file that the settings groups load from and save to (TypedHelper.factory and
 * TypedHelper.INSTANCE). Each setting is stored under its key as a Boolean, Int, Long or String;
 * a Date is stored as its time in milliseconds. Writes gather in one editor until commit.
 */
class PreferencesStorage(private val preferences: () -> SharedPreferences) {
    private var editor: SharedPreferences.Editor? = null

    /** The stored value of [type] under [key], or [default] when nothing is stored there. */
    @Synchronized
    fun read(key: String, type: Class<*>, default: Any?): Any? {
        val prefs = preferences()
        if (!prefs.contains(key)) {
            return default
        }
        return when (type) {
            java.lang.Boolean::class.java -> prefs.getBoolean(key, false)
            java.lang.Integer::class.java -> prefs.getInt(key, 0)
            java.lang.Long::class.java -> prefs.getLong(key, 0L)
            String::class.java -> prefs.getString(key, null)
            Date::class.java -> Date(prefs.getLong(key, 0L))
            else -> throw IllegalArgumentException("Unsupported setting type: " + type.name)
        }
    }

    /** Writes [value] under [key] at the next commit; null removes the key. */
    @Synchronized
    fun write(key: String, value: Any?) {
        val edit = editor ?: preferences().edit().also { editor = it }
        when (value) {
            null -> edit.remove(key)
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is String -> edit.putString(key, value)
            is Date -> edit.putLong(key, value.time)
            else -> throw IllegalArgumentException("Unsupported setting type: " + value.javaClass.name)
        }
    }

    /** Saves the gathered writes to the file at once. */
    @Synchronized
    fun commit() {
        editor?.commit()
        editor = null
    }
}
