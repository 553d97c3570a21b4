/*
 * Wraps an IEntity as an action event, keeping its type covariant.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

internal class EntityWrapper2<out TEntity : IEntity>(val entity: TEntity) : BaseActionEvent()
