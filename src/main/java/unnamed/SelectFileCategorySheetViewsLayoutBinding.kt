package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.R

// Binding of layout/select_file_category_sheet_views_layout: a list above a cancel text.
class SelectFileCategorySheetViewsLayoutBinding(
    val rootView: ConstraintLayout,
    val advancedSettingsText: TextView,
    val fileCategories: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SelectFileCategorySheetViewsLayoutBinding {
            val root = inflater.inflate(R.layout.select_file_category_sheet_views_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SelectFileCategorySheetViewsLayoutBinding {
            var id = R.id.advanced_settings_text
            val cancel = ViewBindings.findChildViewById<TextView>(root, id)
            if (cancel != null) {
                id = R.id.file_categories
                val list = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (list != null) {
                    return SelectFileCategorySheetViewsLayoutBinding(root as ConstraintLayout, cancel, list)
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
