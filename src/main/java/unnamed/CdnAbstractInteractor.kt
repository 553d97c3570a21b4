package unnamed

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration

/** What the CDN flag and resource interactors share: their configuration, defaults and fetch rule. */
abstract class CdnAbstractInteractor(
    val configuration: ComponentsCdnConfiguration,
    val cdnDefaultsRepository: CdnDefaultsRepository
) {
    val updatesEnabled = AtomicBoolean(true)

    /** Due when nothing was fetched yet, or the last attempt is at least minFetchInterval old. */
    fun isFetchDue(info: CdnRequestInfo?, minFetchInterval: Duration): Boolean =
        info == null || System.currentTimeMillis() - info.timestamp >= minFetchInterval.inWholeMilliseconds
}
