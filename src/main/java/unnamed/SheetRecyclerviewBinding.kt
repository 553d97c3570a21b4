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

// Binding of layout/sheet_recyclerview: a list above a cancel text.
class SheetRecyclerviewBinding(
    val rootView: ConstraintLayout,
    val cancelButton: TextView,
    val list: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SheetRecyclerviewBinding {
            val root = inflater.inflate(R.layout.sheet_recyclerview, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SheetRecyclerviewBinding {
            var id = R.id.cancel_button
            val cancel = ViewBindings.findChildViewById<TextView>(root, id)
            if (cancel != null) {
                id = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (list != null) {
                    return SheetRecyclerviewBinding(root as ConstraintLayout, cancel, list)
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
