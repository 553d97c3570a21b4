/*
 * Maps a FillContext to one of two values picked by the constructor id: 0 gives its focused id,
 * and any other id gives its focused fill context.
 */
package unnamed

import android.service.autofill.FillContext
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.getFocusedFillContext
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.getFocusedId

class FillContextMapper(private val id: Int) : (FillContext) -> Any? {
    override fun invoke(p1: FillContext): Any? {
        return when (id) {
            0 -> p1.getFocusedId()
            else -> p1.getFocusedFillContext()
        }
    }
}
