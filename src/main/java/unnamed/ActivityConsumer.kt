package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import io.reactivex.functions.Consumer

/**
 * MainActivity's result consumers; `kind` picks what the delivered value means.
 * 22: the choice of the merge dialog offered after a purchase made under another email
 * ([value] is that email); 23: the loaded group name of a moved entry, shown in the edit toast
 * ([value] is its edit type); 24: the groups are loaded, the move screen opens for [value].
 */
class ActivityConsumer(
    val kind: Int,
    val activity: MainActivity,
    val value: Any?
) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (kind) {
            22 -> {
                // No merge step exists in this app's code: the choice closes the dialog.
            }
            23 -> activity.showEditToast(value as EditableDataFactory.EditType, result as String?)
            24 -> MainActivity.startMoveEntity(activity, value as IEntity)
            else -> {}
        }
    }
}
