package unnamed

import android.app.Activity
import android.widget.Toast


import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.shared.BaseKpmApplication

// Lambda holder that dispatches on kind to one of several captured actions.
internal class DispatchingThunk(private val receiver: Any?, private val arg: Int, private val kind: Int) : () -> Any? {
    /**
     * Takes arg first. Both constructors build the same holder.
     */
    constructor(arg: Int, receiver: Any?, kind: Int) : this(receiver, arg, kind)

    /**
     * kind picks the branch (1 and 3; the kinds R8 had merged in from Compose library lambdas,
     * 0, 2, 4 and the default, are dropped). Each branch casts receiver, so a receiver of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // An arg above 1 picks the VPN suggestion text, otherwise the promo text. The promo is
        // shown after the toast.
        1 -> {
            (receiver as Activity).apply {
                Toast.makeText(
                    this,
                    if (arg > 1) R.string.kis_vpn_first_run_suggestion else R.string.promo_first_run_suggestion,
                    Toast.LENGTH_SHORT
                ).show()

                BaseKpmApplication.showPromo(this)
            }
            // Unit keeps this branch's result in line with the Any? return type.
            Unit
        }
        3 -> (receiver as MadStatisticsImpl).addImportStatistics(arg)
        else -> throw IllegalArgumentException("No action for kind $kind")
    }
}
