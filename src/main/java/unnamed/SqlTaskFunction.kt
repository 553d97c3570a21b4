/*
 * Packs one of 30 calls into a single Function1 object: the constructor fixes a string argument
 * and an opcode, and invoke passes that argument plus the incoming value to the call the opcode
 * selects. Opcodes 0, 1 and 10 upward hand the value to WorkManager classes, 2 to 7 and 9 pass it
 * to Compose helpers as a SemanticsPropertyReceiver, and 8 searches a list of SkuData. Each branch
 * returns whatever its call returns.
 */
package unnamed

import androidx.compose.material.TextFieldImplKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTagDao_Impl
import androidx.work.impl.utils.StatusRunnable

class SqlTaskFunction(
    @JvmField val argument: String,
    @JvmField val opcode: Int
) : Function1<Any?, Any?> {

    /**
     * The value's type must match the opcode's cast, and a mismatch throws ClassCastException
     * before any call is made.
     */
    override fun invoke(value: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Opcode 0 is the only branch taking a whole WorkDatabase rather than a
                // connection, semantics receiver or list.
                StatusRunnable.`יִ`(argument, value as WorkDatabase)
            }
            1 -> {
                SystemIdInfoDao_Impl.`יִ`(argument, value as SQLiteConnection)
            }
            2 -> {
                TextFieldImplKt.`יּ`(argument, value as SemanticsPropertyReceiver)
            }
            3 -> {
                androidx.compose.material3.internal.TextFieldImplKt.ᒽ(argument, value as SemanticsPropertyReceiver)
            }
            4 -> {
                TimePickerKt.ʲ(argument, value as SemanticsPropertyReceiver)
            }
            5 -> {
                TimePickerKt.ᒢ(argument, value as SemanticsPropertyReceiver)
            }
            6 -> {
                TimePickerKt.`יּ`(argument, value as SemanticsPropertyReceiver)
            }
            7 -> {
                TimePickerKt.ᒡ(argument, value as SemanticsPropertyReceiver)
            }
            8 -> {
                // Picks the first SkuData whose sku differs from argument and whose details are
                // non-null. With argument "a" and items a and b, both with details, it picks b. If
                // none qualifies, firstOrNull gives null. Either way the result goes through
                // IntentDataHolder.wrap and then SingleSource.just.
                @Suppress("UNCHECKED_CAST")
                (value as List<SkuData>)
                    .firstOrNull {
                        argument != it.skuInfo.sku && it.details != null
                    }
                    .let(IntentDataHolder::wrap)
                    .let(SingleSource::just)
            }
            9 -> {
                WideNavigationRailKt.ᔇ(argument, value as SemanticsPropertyReceiver)
            }
            10 -> {
                WorkNameDao_Impl.`יִ`(argument, value as SQLiteConnection)
            }
            11 -> {
                WorkNameDao_Impl.難經本義(argument, value as SQLiteConnection)
            }
            12 -> {
                WorkProgressDao_Impl.`יִ`(argument, value as SQLiteConnection)
            }
            13 -> {
                WorkProgressDao_Impl.難經本義(argument, value as SQLiteConnection)
            }
            14 -> {
                WorkSpecDao_Impl.ʸ(argument, value as SQLiteConnection)
            }
            15 -> {
                WorkSpecDao_Impl.ᵙ(argument, value as SQLiteConnection)
            }
            16 -> {
                WorkSpecDao_Impl.ᐡ(argument, value as SQLiteConnection)
            }
            17 -> {
                WorkSpecDao_Impl.ﾟ(argument, value as SQLiteConnection)
            }
            18 -> {
                WorkSpecDao_Impl.ᗮ(argument, value as SQLiteConnection)
            }
            19 -> {
                WorkSpecDao_Impl.`৲`(argument, value as SQLiteConnection)
            }
            20 -> {
                WorkSpecDao_Impl.ι(argument, value as SQLiteConnection)
            }
            21 -> {
                WorkSpecDao_Impl.ǃ(argument, value as SQLiteConnection)
            }
            22 -> {
                WorkSpecDao_Impl.ᵗ(argument, value as SQLiteConnection)
            }
            23 -> {
                WorkSpecDao_Impl.ᵌ(argument, value as SQLiteConnection)
            }
            24 -> {
                WorkSpecDao_Impl.ᔇ(argument, value as SQLiteConnection)
            }
            25 -> {
                WorkSpecDao_Impl.ˣ(argument, value as SQLiteConnection)
            }
            26 -> {
                WorkSpecDao_Impl.ᴶ(argument, value as SQLiteConnection)
            }
            27 -> {
                WorkTagDao_Impl.`יּ`(argument, value as SQLiteConnection)
            }
            28 -> {
                WorkTagDao_Impl.`יִ`(argument, value as SQLiteConnection)
            }
            else -> {
                WorkTagDao_Impl.ᐟ(argument, value as SQLiteConnection)
            }
        }
    }
}
