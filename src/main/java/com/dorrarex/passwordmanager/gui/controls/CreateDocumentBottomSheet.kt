/*
 * Shows a bottom-sheet create menu with three items whose icon ids map to picture, gallery and
 * document results, any other icon mapping to CANCEL. It reuses the parent's content view, making
 * the list wrap its items and hiding the toolbar, so the sheet sizes to its content.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import unnamed.ContextMenuItem

class CreateDocumentBottomSheet : CreateMenuDialogFragment() {

    private val styleResId = 2132082702

    override val themeResId: Int
        get() = styleResId

    /**
     * WRAP_CONTENT sizes the sheet to its items instead of a fixed height.
     */
    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createContentView(): View {
        // binding must be set by super.createContentView, or the !! below throws.
        val view = super.createContentView()
        (binding!!.secondary as RecyclerView).updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (binding!!.tertiary as Toolbar).apply {
            isVisible = false
        }
        return view
    }

    /**
     * Icon ids double as item keys in toCreateMenuResult, so each must be unique and kept in step
     * there.
     */
    override fun getMenuItems(): List<ContextMenuItem> {
        return listOf(
                ContextMenuItem(
                        2131231754, 2132018506),
                ContextMenuItem(
                        2131231159, 2132018594),
                ContextMenuItem(
                        2131231158, 2132018593)
        )
    }

    override fun toCreateMenuResult(item: ContextMenuItem): CreateMenuResult {
        return when (item.icon) {
            2131231754 -> CreateMenuResult.CREATE_PICTURE
            2131231159 -> CreateMenuResult.PICK_FROM_GALLERY
            2131231158 -> CreateMenuResult.CREATE_DOCUMENT
            else -> CreateMenuResult.CANCEL
        }
    }
}
