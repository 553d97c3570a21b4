/*
 * Click handler on a SelectDocumentsDialog whose actionId picks the action: 0 dismisses the
 * dialog, 1 switches it to the ordering step, and any other value rebinds its views.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.gui.entry.document.MergeButtonClickListener
import com.dorrarex.passwordmanager.gui.entry.document.SelectDocumentsViewModel

class DocumentSelectionClickListener(
    private val owner: SelectDocumentsDialog,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> owner.dismiss()
            1 -> with(owner) {
                val model = viewModel
                // toList takes a snapshot, so the ordering shows the selection as it was at this
                // click.
                val selectedList = model.selectedItems.toList()

                toolbar?.setNavigationIcon(2131231342)
                headerContainer?.visibility = View.GONE
                hintView?.setText(2132019445)
                // The new navigation handler uses actionId 2, which falls to the else branch and
                // rebinds the views.
                toolbar?.setNavigationOnClickListener(DocumentSelectionClickListener(this, actionId = 2))
                // The dialog's own document comes first, followed by the selected ones. The cast
                // throws if document is not an Entity.
                val documents: List<Entity> = listOf(document as Entity) + selectedList
                orderAdapter = DocumentOrderAdapter(documents)
                documentsList?.adapter = orderAdapter
                lazyHolder.value.attachToRecyclerView(documentsList)
                selectButton?.setOnClickListener(MergeButtonClickListener(this))
                // The step is recorded only after the views are switched.
                model.step = SelectDocumentsViewModel.Step.Order
            }
            else -> owner.bindViews()
        }
    }
}
