package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid

/**
 * ActiveChangesSubscriber's batch step (kind 26): one buffered second of (guid, active) changes
 * becomes one change per guid, its latest value.
 */
class CommonLambdas(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        (value as List<Pair<Guid, Boolean>>).associate { it }.toList()
}
