package unnamed

import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl

/**
 * A MAD statistics step without arguments, run on the statistics queue; kind 5 (the main screen
 * set-up) sends the collected statistics.
 */
internal class StatisticsRunnable(
    val statistics: MadStatisticsImpl,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> statistics.sendMadStatistics()
            else -> {}
        }
    }
}
