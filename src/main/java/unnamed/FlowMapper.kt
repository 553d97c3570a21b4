package unnamed

import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.AcceptanceFactNative
import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of source; kind selects the mapping. Kind 2: the last version code kept in the
 * statistics store; kind 7: the combined LIN state as it is; kind 18: the agreements' acceptance
 * facts as the statistics native takes them (null stays null).
 */
class FlowMapper<T>(private val source: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    2 -> (value as Preferences)[DefaultKsnStatisticsDataStore.lastVersionCodeKey]
                    7 -> value
                    18 -> (value as List<*>?)?.map {
                        val fact = it as MykAcceptanceFact
                        AcceptanceFactNative(fact.agreementId, fact.version, fact.isAccepted, fact.modificationTime.toEpochMilliseconds())
                    }
                    else -> throw IllegalArgumentException("FlowMapper kind $kind")
                } as T
            )
        }
    }
}
