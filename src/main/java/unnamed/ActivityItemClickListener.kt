/*
 * Handles a tap in an entry's dialog list: the entity's row opens the entry, any other row copies
 * that menu item's label and value to the clipboard, and both paths close dialog 106.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity

class ActivityItemClickListener (
    val activity: BaseMainActivity,
    val entityPosition: Int,
    val entity: IEntity,
    val menuItems: Array<CopyItem>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, which: Int, id: Long) {
        if (which == entityPosition) {
            // The main screen opens it as a list click does (EntryActionListener.onEntityOpened).
            (activity as EntryActionListener).onEntityOpened(entity)
        } else {
            // The tapped position indexes menuItems directly, so the array must line up with
            // adapter positions.
            val mi = menuItems[which]
            val item: String = mi.label
            val name: String = mi.value

            ClipboardHelper.copyToClipboard(item, name, null, false)
        }

        // Dialog 106 is closed after either branch.
        activity.closeDialog(106)
    }

}
