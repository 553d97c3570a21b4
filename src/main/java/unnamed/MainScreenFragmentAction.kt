/*
 * Action event that carries only the entity type it refers to.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.EntityType

class MainScreenFragmentAction(val entityType: EntityType) : BaseActionEvent()
