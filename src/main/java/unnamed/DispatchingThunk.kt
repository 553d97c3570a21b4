package unnamed

import android.app.Activity
import android.widget.Toast

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.carousel.CarouselStateKt
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.shared.BaseKpmApplication

import kotlin.jvm.internal.Ref

// Lambda holder that dispatches on kind to one of several captured actions.
internal class DispatchingThunk(private val receiver: Any?, private val arg: Int, private val kind: Int) : () -> Any? {
    /**
     * Takes arg first. Both constructors build the same holder.
     */
    constructor(arg: Int, receiver: Any?, kind: Int) : this(receiver, arg, kind)

    /**
     * kind picks the branch, and any value outside 0 to 4 runs the last one. Each branch casts
     * receiver, so a receiver of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CarouselStateKt.`יִ`(
            arg,
            receiver as () -> Int
        )
        // An arg above 1 picks the VPN suggestion text, otherwise the promo text. The promo is
        // shown after the toast.
        1 -> {
            (receiver as Activity).apply {
                Toast.makeText(
                    this,
                    if (arg > 1) R.string.kis_vpn_first_run_suggestion else R.string.promo_first_run_suggestion,
                    Toast.LENGTH_SHORT
                ).show()

                BaseKpmApplication
                    .getInstance(this)
                    .showPromo(this)
            }
            // Unit keeps this branch's result in line with the Any? return type.
            Unit
        }
        2 -> LoremIpsum.難經本義(
            receiver as Ref.IntRef,
            arg
        )
        3 -> MadStatisticsImpl.addImportStatistics(
            receiver as MadStatisticsImpl,
            arg
        )
        4 -> SelectionAdjustmentKt.難經本義(
            receiver as SelectableInfo,
            arg
        )
        else -> TimePickerKt.ᒽ(
            arg,
            receiver as TimePickerState,
        )
    }
}
