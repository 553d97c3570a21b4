package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * Action event asking the list to open the wrapped entity (posted for the entry editor's result
 * 109; ShareFragmentObserver turns it into an ItemOpenAction).
 */
class EntityAction(val entity: IEntity) : BaseActionEvent()
