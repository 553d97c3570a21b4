/*
 * Function object whose type decides how the boolean n is applied to the argument: some branches
 * test state against n, others write n into a field and return Unit. Each branch casts the
 * argument to the type it expects, so a mismatch throws ClassCastException.
 */
package unnamed

import androidx.compose.material3.TimePickerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.FocusView

class StateMapper(val n: Boolean, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (type) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ﾟ(n, it as SupportSQLiteDatabase)
            1 -> {
                val it = (it as SlotNavState)
                // A StateLambda is returned only when n is true and a slot configuration exists;
                // otherwise the result is null.
                if (n && it.configuration != null) StateLambda(25) else null
            }
            2 -> {
                val it = (it as NavStackState)
                // Needs more than one configuration: with n true, size 2 gives a StackLambda and
                // size 1 gives null.
                if (n && it.configurations.size > 1) StackLambda(it, 20) else null
            }
            3 -> {
                val it = (it as Entity)
                // True only for an active, favoritable entity whose favorite flag differs from n,
                // that is, one that setting the flag to n would change.
                it.isActive() && it is IFavorite && it.isFavorite != n
            }
            // Writes n into the favorite flag; an entity that does not implement IFavorite throws
            // ClassCastException.
            4 -> {
                val it = (it as Entity)
                (it as IFavorite).isFavorite = n
                Unit
            }
            5 -> {
                val it = (it as FocusView)
                it.permissionGranted = n
                Unit
            }
            else -> TimePickerKt.ᐤ(n, it as SemanticsPropertyReceiver)
        }
    }
}
