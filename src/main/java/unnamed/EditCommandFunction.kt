/*
 * Bundles two integers and a selector into a one-argument function: variant 0 checks whether a
 * ForegroundColorSpan's color equals either integer, and the other variants pass both integers to
 * a TextFieldBuffer extension chosen by variant.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ᐡ
import androidx.compose.foundation.text.input.internal.ᐪ
import androidx.compose.foundation.text.input.internal.`יּ`

/** Applies the operation selected by [variant] to its argument using [arg1] and [arg2]. */
class EditCommandFunction(
    val arg1: Int,
    val arg2: Int,
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any variant above 2 falls to the last branch, and an argument of the wrong type throws
        // ClassCastException at the cast.
        return when (variant) {
            0 -> (p1 as ForegroundColorSpan).let { it.foregroundColor == arg1 || it.foregroundColor == arg2 }
            1 -> (p1 as TextFieldBuffer).ᐪ(arg1, arg2)
            2 -> (p1 as TextFieldBuffer).ᐡ(arg1, arg2)
            else -> (p1 as TextFieldBuffer).`יּ`(arg1, arg2)
        }
    }
}
