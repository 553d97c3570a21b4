package unnamed

import com.dorrarex.passwordmanager.domain.statistics.mad.EntityType
import com.dorrarex.passwordmanager.domain.statistics.mad.FirstAddedEntitySource
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.UiEntityActionTypes

/**
 * A MAD statistics update run on the statistics queue (MadStatisticsImpl.updateStatistics);
 * `kind` picks it. 4: the source of the first added entry ([first] is a FirstAddedEntitySource);
 * 14: an entry action ([first] the action type, [second] the entity type).
 */
internal class StatisticsTask(
    val statistics: MadStatisticsImpl,
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> statistics.setFirstAddedEntitySource(first as FirstAddedEntitySource)
            14 -> statistics.addEntityStatistics(first as UiEntityActionTypes, second as EntityType)
            else -> {}
        }
    }
}
