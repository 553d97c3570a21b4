/*
 * Routes taps on entries of a list fragment hosted by MainActivity and opens an entry's context
 * menu screen. onEntityClicked works in two stages: it first updates the activity (groups become
 * the current group, accounts are reported as shown), then decides what opens: nothing for web
 * accounts and groups, a bus event for generic files, or the activity's viewer for anything else.
 */
package unnamed

import android.content.Intent
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.ui.base.BaseFragment

class EntityMenuHandler(
    val fragment: BaseFragment,
    private val contextMenuHelper: SwitchingAdapter,
    private val actionsBus: EventBus3,
    val analytics: BrowserOpenTracker,
    private val licenseManager: EntityRepository
) {

    /**
     * Resolved on each access, so it throws while the fragment is detached (requireActivity) or
     * hosted by an activity of another type (the cast).
     */
    val mainActivity: MainActivity
        get() = fragment.requireActivity() as MainActivity

    fun onEntityClicked(entity: IEntity) {
        val impl = mainActivity
        // Computed once and reused in the second stage, so a group that was just made current
        // opens nothing else.
        val group = entity is IGroup

        if (group) {
            val group2 = entity as IGroup
            impl.setCurrentGroup(group2)
        } else if (entity is IAccount) {
            val account = entity as IAccount
            impl.onAccountShown(account)
        }

        // A web account stops here even when the first stage has already reported it as shown.
        when (entity) {
            is IWebAccount -> Unit
            is IEntity -> {
                if (group) {
                    Unit
                } else if (entity is IGenericFile) {
                    // Generic files are announced by guid with the flag set, instead of being
                    // opened in the viewer.
                    val event = EntityIdWithFlag(entity.guid, true)
                    actionsBus.post(event)
                } else {
                    // The edit type is derived from the entity itself, so each kind of entry opens
                    // in its own editor form.
                    val editType = EditableDataFactory.EditType.toEditType(entity)
                    impl.viewEntity(entity, editType, null)
                }
            }
        }
    }

    /**
     * Opens the entry's context menu (ContextMenuActivity, menu type 1) for a result to this
     * fragment (request code 0, handled in BaseSecureItemListFragment.onActivityResult); the entry
     * is also handed over as ContextMenuActivity.pendingEntity. A null entry opens nothing.
     */
    fun openContextMenu(entity: Any?) {
        (entity as IEntity?)?.let {
            val intent = Intent(fragment.requireActivity(), ContextMenuActivity::class.java)
            intent.putExtra("menu_type", 1)
            intent.putExtra("entry", it)
            ContextMenuActivity.pendingEntity = it
            fragment.startActivityForResult(intent, 0)
            // The second argument 0 means the leaving screen plays no exit animation.
            fragment.requireActivity().overridePendingTransition(0x7f010037, 0)
        }
    }
}
