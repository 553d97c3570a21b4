/*
 * Implements six supertypes in one class; most overridden methods branch on functionId and cast
 * value to the type that branch expects. Calling a method whose branches lack the instance's id
 * runs its default branch, and a value of the wrong type throws ClassCastException.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor
import com.dorrarex.passwordmanager.starter.AppState

import java.util.concurrent.TimeUnit

/** Several small functions behind one class; [functionId] selects which one each method runs. */
class SwitchFunctionAdapter(val functionId: Int) : xo1, if4, d80, io4, DoubleFunction, eu4 {

    /**
     * Drops the function argument and keeps only functionId.
     */
    constructor(function: Function1<*, *>, functionId: Int) : this(functionId)

    override fun accept(value: Any?) {
        when (functionId) {
            // Only id 6 acts, reporting the value as a Throwable; other ids ignore it.
            6 -> AppUtils.reportError(value as Throwable)
            else -> Unit
        }
    }

    /**
     * Any id without a branch, such as 1 through 3, falls to the else branch and casts value to
     * Throwable.
     */
    override fun apply(value: Any?): Any? = when (functionId) {
        0 -> {
            val observable = value as ux3
            val unit = TimeUnit.MILLISECONDS
            val scheduler = zw4.`יִ`
            ht5.Ꭵ(unit, "unit is null")
            ht5.Ꭵ(scheduler, "scheduler is null")
            zx3(observable, 500L, unit, scheduler)
        }
        4 -> ux3.ᗮ(false)
        5 -> true
        11 -> AppState.Unavailable
        14 -> SQLiteEventStore.เ(value as Cursor)
        15 -> SQLiteEventStore.ː(value as Cursor)
        16 -> SQLiteEventStore.ᐟ(value as Cursor)
        17 -> SQLiteEventStore.ı(value as Cursor)
        18 -> SQLiteEventStore.ǃ(value as SQLiteDatabase)
        19 -> SQLiteEventStore.ɩ(value as Cursor)
        20 -> SQLiteEventStore.ᒢ(value as Throwable)
        // Returns false once the cursor has moved past its last row.
        21 -> (value as Cursor).moveToNext()
        22 -> SQLiteEventStore.ˣ(value as SQLiteDatabase)
        else -> SQLiteEventStore.ᔇ(value as Throwable)
    }

    /**
     * functionId plays no part here.
     */
    override fun invoke(value: Double): Double = Rgb.ᐡ(value)

    /**
     * Ids 1 and 2 return the Boolean as given, id 3 checks for StateLicenseReceived, and every
     * other id defers to AppState.isReady.
     */
    override fun test(value: Any?): Boolean = when (functionId) {
        1 -> value as Boolean
        2 -> value as Boolean
        3 -> (value as PurchaseInteractor.State) == PurchaseInteractor.State.StateLicenseReceived
        else -> AppState.isReady(value as AppState)
    }

    /**
     * Id 7 copies scanState into a QrCodeState; every other id expects a ContentState and a
     * ContentMessage, updating primary or secondary and throwing for any other message type.
     */
    override fun ᐟ(current: Any?, update: Any?): Any? = when (functionId) {
        7 -> {
            val state = current as QrCodeState
            val message = update as ScanStateChanged
            state.copy(scanState = message.scanState)
        }
        else -> {
            val state = current as ContentState
            when (val message = update as ContentMessage) {
                is PrimaryChanged -> state.copy(primary = message.value)
                is SecondaryChanged -> state.copy(secondary = message.value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
