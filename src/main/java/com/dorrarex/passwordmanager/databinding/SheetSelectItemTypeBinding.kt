package com.dorrarex.passwordmanager.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.R

// Binding of layout/sheet_select_item_type: a list above a cancel text.
class SheetSelectItemTypeBinding(
    val rootView: ConstraintLayout,
    val sheetTvCancel: TextView,
    val rvEntityTypes: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SheetSelectItemTypeBinding {
            val root = inflater.inflate(R.layout.sheet_select_item_type, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SheetSelectItemTypeBinding {
            var id = R.id.sheet_tv_cancel
            val cancel = ViewBindings.findChildViewById<TextView>(root, id)
            if (cancel != null) {
                id = R.id.rv_entity_types
                val list = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (list != null) {
                    return SheetSelectItemTypeBinding(root as ConstraintLayout, cancel, list)
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
