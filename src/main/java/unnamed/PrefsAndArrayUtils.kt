/*
 * Small helpers for arrays, collections and preferences. getPrefs lazily creates one
 * SharedPreferences file and caches it in the global prefs under a lock. The other functions keep
 * no state, and the shared empty arrays avoid repeated allocation.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.icu.text.Collator
import android.os.Build

import java.lang.reflect.Type
import java.util.Arrays
import java.util.Locale
import java.util.function.IntFunction
import java.lang.reflect.Array as ReflectArray

/**
 * A null receiver counts as empty. A non-null value that is not an array makes Array.getLength
 * throw IllegalArgumentException.
 */
fun Any?.isEmptyArray() = (if (this != null) ReflectArray.getLength(this) else 0) == 0

/**
 * Overwrites every slot with generator applied to its index, so index 0 gets generator(0).
 */
fun Array<Any?>.fillArray(generator: IntFunction<Any?>) = Arrays.setAll(this, generator)

/**
 * The list must hold no nulls, because each item is passed to a selector that takes a non-null
 * Any.
 */
fun MutableList<*>.sortByLocale(locale: Locale, selector: (Any)->Any) {
    val collator = Collator.getInstance(locale)
    // Items are ordered by the collator over the selected keys.
    (this as MutableList<Any>).sortWith { a, b -> collator.compare(selector(a), selector(b)) }
}

/**
 * An ArrayList receiver is returned as it is, so changes to the result also change the original
 * collection. Any other collection is copied.
 */
fun <T> Collection<T>.ensureList(): ArrayList<T> {
    return if (this is ArrayList<T>) this else ArrayList(this)
}

var prefs: SharedPreferences? = null

/**
 * Only the first call's context decides where the file comes from. Later calls return the cached
 * instance.
 */
@Synchronized
fun getPrefs(context: Context): SharedPreferences {
    if (prefs == null) {
        // From API 24 the file lives in device-protected storage, which can be read before the
        // user first unlocks the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE)
        }else {
            prefs = context.applicationContext.getSharedPreferences("aegis", Context.MODE_PRIVATE)
        }
    }
    return prefs as SharedPreferences
}

val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
val EMPTY_TYPES = arrayOfNulls<Type>(0)

/**
 * A null array contains nothing. A null item matches null elements, and otherwise item.equals
 * decides each comparison.
 */
fun Array<out Any?>?.containsItem(item: Any?): Boolean {
    if (this == null) return false

    for (value in this) {
        if (item?.equals(value) ?: (value == null)) {
            return true
        }
    }

    return false
}

val EMPTY_STRINGS = arrayOf<String>()
val EMPTY_CHARS = charArrayOf()
