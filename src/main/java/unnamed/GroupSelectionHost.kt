package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup

/** Keeps the folder the user opened. */
interface GroupSelectionHost {
    fun setCurrentGroup(group: IGroup?)
}
