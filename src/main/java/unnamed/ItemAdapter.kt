package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.mainscreen.FragmentHolderBinder
import com.dorrarex.passwordmanager.mainscreen.list.holder.DocumentViewHolder

/**
 * Adapter that exposes the lifecycle of the given view lifecycle owner.
 */
open class ItemAdapter(
    val viewLifecycleOwner: LifecycleOwner,
    val viewHolderFactory: LockObject,
    diffCallback: DiffUtil.ItemCallback<ViewItem>
) : ItemsListAdapter(diffCallback), LifecycleOwner {

    internal var viewHolderListener: FragmentHolderBinder? = null
    var active: Boolean = true
    var recyclerView: RecyclerView? = null

    /**
     * Hands the differ's changes to the rows; DragReorderCallback switches it off while a drag holds
     * the list, so the dropped order it submits is not replayed on rows that already moved.
     */
    val listUpdateCallback = UpdateCallback(this)

    /** The list the rows show; submissions and the current list go through it. */
    val differ = AsyncListDiffer(listUpdateCallback, AsyncDifferConfig.Builder(diffCallback).build())

    /** Set by block() at drag start until the dropped list is committed (DispatchRunnable5 kind 10). */
    var isProcessingBlocked: Boolean = false

    /** The rows while blocked: a copy of the current list that the drag moves edit in place. */
    var tempItems: MutableList<ViewItem>? = null

    /** Runs once when the block ends: the newest list submitted while blocked. */
    var onUnblocked: Runnable? = null

    /** Holds list processing for a drag: the rows keep the current order until unblocked. */
    fun block() {
        tempItems = differ.currentList.toMutableList()
        isProcessingBlocked = true
        listUpdateCallback.isEnabled = false
    }

    override fun getItem(position: Int): ViewItem {
        val blockedItems = tempItems
        return if (isProcessingBlocked && blockedItems != null) blockedItems[position] else differ.currentList[position]
    }

    override fun getItemCount(): Int {
        val blockedItems = tempItems
        return if (isProcessingBlocked && blockedItems != null) blockedItems.size else differ.currentList.size
    }

    /** While blocked, the rows as the drag left them (what DragReorderCallback reports on drop). */
    override fun getCurrentList(): List<ViewItem> = tempItems?.takeIf { isProcessingBlocked } ?: differ.currentList

    override fun submitList(list: List<ViewItem>?) {
        submitList(list, null)
    }

    /** While a drag blocks the list, the submission waits for the unblock (the newest one wins). */
    override fun submitList(list: List<ViewItem>?, commitCallback: Runnable?) {
        if (isProcessingBlocked) {
            onUnblocked = Runnable { submitList(list, commitCallback) }
        } else {
            differ.submitList(list, commitCallback)
        }
    }

    class UpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
        var isEnabled: Boolean = true

        override fun onInserted(position: Int, count: Int) {
            if (isEnabled) adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            if (isEnabled) adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            if (isEnabled) adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            if (isEnabled) adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    /**
     * The view type is the item's depth. A non-ExpandableItem throws ClassCastException, and a
     * depth that onCreateViewHolder does not list throws NotImplementedError.
     */
    final override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ExpandableItem
        return item.depth
    }

    /**
     * Only records the list; no other attach work happens here.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    final override fun onCurrentListChanged(previousList: MutableList<ViewItem>, currentList: MutableList<ViewItem>) {

    }

    /**
     * Attach and detach go through open methods so subclasses can extend them.
     */
    override fun onViewAttachedToWindow(holder: BaseItemViewHolder) {
        attachHolder(holder)
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * The item must be a ViewItem or the cast throws.
     */
    open fun bindItem(holder: BaseItemViewHolder, position: Int) {
        val item = getItem(position)
        val viewItem = item as ViewItem
        holder.bind(viewItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // View types are the resource ids of the item views; each item class passes its row's
        // id as its depth (LoginSet 2131362966, EntryItem 2131362967, DocumentItem 2131362969,
        // IndexedMetaItem 2131362970, PersonalDataRecord 2131558721, BankCard2 2131558722,
        // TitledListItem 2131558723, DocumentFileItem 2131558725, TextContentItem 2131558726,
        // ViewIdMetaItem 2131558728, ButtonModel 2131558729, HeaderItem 2131558730, ActionModel
        // 2131558733).
        val holder: BaseItemViewHolder = when(viewType) {
            // Some holder classes appear under several view types, told apart by their int
            // argument.
            2131558733 -> ItemViewHolder7(parent, 3)
            2131362966 -> AccountItemViewHolder(parent)
            2131362967 -> ItemDetailsViewHolder(parent)
            2131362969 -> DocumentViewHolder(parent)
            2131362970 -> ItemViewHolder9(parent, 4)
            2131558721 -> ItemViewHolder9(parent, 0)
            2131558722 -> ItemViewHolder9(parent, 1)
            2131558723 -> OtpItemViewHolder(parent)
            2131558724 -> ItemViewHolder7(parent, 0)
            2131558725 -> ItemViewHolder9(parent, 2)
            2131558726 -> ItemViewHolder9(parent, 3)
            2131558728 -> ItemViewHolder6(parent)
            2131558729 -> ItemViewHolder7(parent, 1)
            2131558730 -> ItemViewHolder7(parent, 2)
            else -> throw NotImplementedError()
        }
        // Read once into a local so the null check and the call see the same listener. It sees
        // each holder right after creation, before any bind.
        val supervisor: FragmentHolderBinder? = viewHolderListener
        supervisor?.invoke(holder)
        return holder
    }

    override fun onViewDetachedFromWindow(holder: BaseItemViewHolder) {
        detachHolder(holder)
    }

    final override fun onViewRecycled(holder: BaseItemViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * The base attach runs before the holder's own hook.
     */
    open fun attachHolder(holder: BaseItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The base detach runs before the holder's own hook.
     */
    open fun detachHolder(holder: BaseItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    /**
     * Observers registered on the adapter follow viewLifecycleOwner.
     */
    final override val lifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle
}
