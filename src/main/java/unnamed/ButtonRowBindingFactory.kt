package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Builds a list row's details binding on first use (ItemViewHolder9's lazy bindings). Kind 8: the
 * block of a row that stands for entries this version cannot show (view type 4): its message and
 * action button, inflated into the holder's details container as the other view types' blocks are.
 */
class ButtonRowBindingFactory(
    private val kind: Int,
    private val parent: ViewGroup,
    private val holder: ItemViewHolder9,
) : () -> Any? {
    override fun invoke(): Any? {
        val container = (holder.binding3 as DetailsItemHolder).getDetailsContainer()
            ?: throw NullPointerException("parent")
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_details_button_row, container, false) as LinearLayout
        container.addView(root)
        return ButtonRowBinding(
            root,
            root.findViewById<MaterialButton>(R.id.button_row_action),
            root.findViewById<TextView>(R.id.button_row_message),
        )
    }
}
