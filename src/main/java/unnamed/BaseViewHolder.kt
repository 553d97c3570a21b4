package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

/**
 * Base of the main list's row holders: an expandable holder over the row's DetailsViews that also
 * carries the listener the row reports its actions to (focus, context menu, sub-info clicks).
 * Built from a parent, it inflates the standard row (DetailsItemHolder).
 */
abstract class BaseViewHolder(views: DetailsViews) : ExpandableViewHolder2(views), Condition3 {

    constructor(parent: ViewGroup) : this(DetailsItemHolder(parent))

    /**
     * A plain row of the main list (ItemViewHolder7: storage info, buttons, status header): one
     * inflated view that is both the row and its content, with no expandable parts.
     */
    constructor(view: View) : this(PlainRowViews(view))

    /** Receives the row's actions; the list fragment sets it when the holder is created. */
    var onItemClick: ((Any?) -> Unit)? = null

    /** The item bound last, or null before the first bind. */
    val boundItem: Expandable?
        get() = currentItem

    /**
     * The row follows the lifecycle of its adapter (ItemAdapter is a LifecycleOwner over the
     * fragment's view lifecycle); throws when the holder is not attached to such an adapter.
     */
    fun getLifecycleOwner(): LifecycleOwner = bindingAdapter as LifecycleOwner

    /**
     * Whether the row can be dragged to reorder the list (the list fragment attaches the drag
     * gesture and DragReorderCallback lets it move only then): entry rows can; plain rows and
     * group rows (ItemViewHolder6) cannot.
     */
    open fun isDraggable(): Boolean = binding3 !is PlainRowViews

    override fun isSatisfied(): Boolean = isDraggable()

    /** The view that shows the row's subtitle. */
    open fun subtitleView(): TextView = binding3.subtitle

    /** The row's type icon, or null to leave the icon as the holder sets it. */
    open fun getIconRes(item: Expandable): Int? = null

    /**
     * The parts every row shares, bound before the holder binds its own subtitle: the entry's
     * title (a holder may set another), the type icon (getIconRes) and the menu button, which
     * reports the row's context menu (ClickDispatcher3 kind 3).
     */
    open fun bindCommon(item: Expandable) {
        val views = binding3
        views.title?.text = (item as ExpandableItem).data.title
        getIconRes(item)?.let { views.icon?.setImageResource(it) }
        views.menuButton?.setClickListenerWrapped(ClickDispatcher3(3, this, item as ExpandableItem))
    }

    /**
     * The row's item bind: by default the common parts (ItemDetailsViewHolder and ItemViewHolder6
     * call it first in bindDetails); a plain row (ItemViewHolder7) overrides it with its whole bind.
     */
    open fun bindItem(item: Expandable) = bindCommon(item)

    override fun bindDetails(item: Expandable) = bindItem(item)

    override fun bindHeader(item: Expandable) {}

    /** The views of a plain row: the one view is the row and its content; nothing else exists. */
    private class PlainRowViews(private val view: View) : DetailsViews {
        override fun getContainer(): View = view
        override fun getContent(): View = view
        override fun getArrow(): View? = null
        override fun getIcon(): ImageView? = null
        override fun getTitle(): TextView? = null
        override fun getSubtitle(): TextView? = null
        override fun getFavoriteButton(): ImageView? = null
        override fun getMenuButton(): View? = null
        override fun getDetailsContainer(): DetailsContainerFrame? = null
    }
}
