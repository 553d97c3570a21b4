/*
 * Provides a base bottom sheet that shows a list of menu rows, where subclasses supply the rows
 * and handle the taps. createContentView inflates the layout, checks that the close button, list
 * and toolbar exist, and builds the binding from them. It then wires both close controls to
 * dismiss and fills the list once from getMenuItems. The binding is cleared in onDestroyView.
 */
package com.dorrarex.passwordmanager.gui.base.contextmenu

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import unnamed.AnalyticsSetting
import unnamed.ContextMenuItem
import unnamed.FillItemAdapter
import unnamed.ItemDiffCallback
import unnamed.ViewItem

abstract class ContextMenuDialogFragment : BaseExpandedBottomSheet() {

    /**
     * Valid only between createContentView and onDestroyView; cleared there so the fragment holds no
     * views after they are destroyed.
     */
    var binding: AnalyticsSetting? = null

    /**
     * Called with the tapped row, cast from the adapter's item type. Dismissing the sheet
     * afterwards is left to the subclass.
     */
    abstract fun onItemClicked(item: ContextMenuItem)

    /**
     * Read once, when the content view is created. Later changes reach the list only if a new list
     * is submitted.
     */
    abstract fun getMenuItems(): List<ContextMenuItem>

    /**
     * Being final, this cannot be overridden in a way that skips clearing the binding.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Checks the three required children in order and updates missingId before each lookup. The
     * exception therefore names the first child that is absent. For example, if close_button is
     * found but actions_list is not, the exception names actions_list.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_context_menu, null, false)
        var missingId = R.id.close_button
        val closeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.close_button)
        if (closeButton != null) {
            missingId = R.id.actions_list
            val actionsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.actions_list)
            if (actionsList != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    val root = view as ConstraintLayout
                    binding = AnalyticsSetting(root, closeButton, actionsList, toolbar)
                    // The close button and the toolbar's navigation icon share this one dismiss
                    // action.
                    val onClose = { dismiss() }
                    closeButton.setOnClickListener { onClose() }
                    toolbar.setNavigationOnClickListener { onClose() }
                    actionsList.apply {
                        // Removes item change animations from the list.
                        itemAnimator = null
                        val diffCallback = ItemDiffCallback
                        // The adapter's rows are Expandable (ViewItem); this menu's rows are all
                        // ContextMenuItem, so its diff callback and click handler see only those.
                        @Suppress("UNCHECKED_CAST")
                        val adapter = FillItemAdapter(diffCallback as DiffUtil.ItemCallback<ViewItem>)
                        adapter.clickListener = { onItemClicked(it as ContextMenuItem) }
                        adapter.submitList(getMenuItems())
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context)
                    }
                    return root
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
