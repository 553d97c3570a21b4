package unnamed

import android.content.res.TypedArray

/**
 * The text of a styled attribute given either as a literal or as a string resource; null when the
 * attribute is absent.
 */
fun TypedArray.resolveText(index: Int): CharSequence? = getText(index)
