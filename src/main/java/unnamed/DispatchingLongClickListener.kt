/*
 * Routes a long click by kind: 0 goes to a DragStartHelper, 1 to a callback, any other value
 * copies a password; the last two always consume the click.
 */
package unnamed

import android.view.View
import androidx.core.view.DragStartHelper

class DispatchingLongClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = when (kind) {
        0 -> (target as DragStartHelper).onLongClick(v)
        1 -> (target as DispatchFunction12).invoke(v).let { true }
        else -> (target as PasswordGeneratorDialog).copyPassword().let { true }
    }
}
