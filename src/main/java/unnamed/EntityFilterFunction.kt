/*
 * Dispatches on variant to one of several one-argument functions. These are type checks on an
 * Entity, state checks on an EntitiesListWrapper, or reads from its entity list. Every other
 * variant returns Unit without touching its argument.
 */
package unnamed


import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper.State

/**
 * Shared implementation of several small entity and entity-list lambdas, selected by [variant].
 */
class EntityFilterFunction(
    @JvmField val variant: Int
) : Function1<Any?, Any?>
{
    override fun invoke(
        value: Any?
    ): Any? {
        // A value of the wrong type throws ClassCastException; for example, variant 6 with a
        // LOADING wrapper gives false.
        return when (variant) {
            0 -> (value as Entity) is SimpleAccountEntity
            1 -> (value as Entity) is BankCard
            2 -> (value as Entity) is Address
            3 -> Unit
            4 -> (value as EntitiesListWrapper).entities
            5 -> Unit
            6 -> (value as EntitiesListWrapper).state != State.LOADING
            7 -> Unit
            8 -> Unit
            9 -> (value as EntitiesListWrapper).state != State.LOADING
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> (value as EntitiesListWrapper).state == State.READY
            // True if at least one element is a non-null Entity whose isActive() returns true; an
            // empty list gives false.
            14 -> (value as EntitiesListWrapper).entities.any {
                val entity = it as Entity?
                entity is Entity && entity.isActive()
            }
            15 -> Unit
            16 -> (value as EntitiesListWrapper).state != State.LOADING
            // Keeps only GroupEntity elements, in their original order.
            17 -> (value as EntitiesListWrapper).entities.filterIsInstance<GroupEntity>()
            18 -> Unit
            19 -> Unit
            20 -> (value as EntitiesListWrapper).state == State.READY
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
