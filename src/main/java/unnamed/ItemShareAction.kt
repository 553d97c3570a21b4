package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * Posted by MainActivity (DispatchRunnable6 kind 2) when an entry has been handled: the entry and
 * whether that succeeded. The import flows refresh the data only for a successful file entry.
 */
class ItemShareAction(val item: IEntity?, val isSuccess: Boolean) : BaseActionEvent()
