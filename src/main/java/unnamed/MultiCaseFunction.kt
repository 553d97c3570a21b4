/*
 * Acts as a single-argument function whose index chooses the behaviour. Indices 1, 2 and 4 ignore
 * their argument and return Unit.
 */
package unnamed

import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.ui.layout.Placeable
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import com.dorrarex.passwordmanager.bl.model.Entity
import org.kodein.di.DI

class MultiCaseFunction(
    val items: List<*>,
    val index: Int
) : Function1<Any, Any?> {

    /**
     * The source argument is dropped, and only the items and index are kept.
     */
    constructor(source: Any?, items: List<*>, index: Int) : this(items, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any? {
        return when (index) {
            0 -> DI.Companion.`יִ`(items as List<Nothing>, value as DI.MainBuilder)
            1 -> Unit
            2 -> Unit
            // If two entities share an id, associateBy keeps the last one. A repeated reference
            // returns the same entity again.
            3 -> {
                // Entities keyed by id, returned in the order of the references; unknown ids are skipped
                val entitiesById = (value as List<Entity>).associateBy { it.getId() }
                (items as Iterable<EntityReference>).mapNotNull { reference ->
                    entitiesById[EntityKeys.fromId(reference.entityId.value)]
                }
            }
            4 -> Unit
            5 -> PagerMeasureKt.難經本義(items as List<Nothing>, value as Placeable.PlacementScope)
            else -> StatusRunnable.ᐟ(items as List<Nothing>, value as WorkDatabase)
        }
    }
}
