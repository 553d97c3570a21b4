/*
 * Listens for children being added to or removed from a ViewGroup, in one of two modes chosen by
 * kind. With kind 0 it forwards each event to the wrapped listener. It also walks down into every
 * added ViewGroup, installs itself there and replays the existing children, so the wrapped
 * listener hears about nested views too; removal reverses this. With any other kind, wrapped is a
 * segmented group. Buttons that are its direct children get an id and the group's helpers on add,
 * and lose the checked listener on remove. Every event is then passed to the group's own listener,
 * and positions are recomputed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.dorrarex.uikit2.widget.segmented.UikitSegmentedButton
import com.dorrarex.uikit2.widget.segmented.UikitSegmentedGroup

/**
 * Kind 0 wraps another hierarchy listener across nested groups. Any other kind wires the buttons of
 * a segmented group. (Kind 1, search highlighting, stands in SearchHighlightAdapter.)
 */
class ChildViewChangeListener(val wrapped: Any, val kind: Int) :
    ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        when (kind) {
            0 -> {
                val wrappedListener = wrapped as ViewGroup.OnHierarchyChangeListener
                wrappedListener.onChildViewAdded(parent, child)
                if (child is ViewGroup) {
                    // The listener goes on the new group before its children are replayed, so
                    // grandchildren added later also reach this method.
                    child.setOnHierarchyChangeListener(this)
                    for (i in 0 until child.childCount) {
                        // A group that arrives already populated reports each existing child, and
                        // recursion carries this through every level.
                        onChildViewAdded(child, child.getChildAt(i))
                    }
                }
            }
            else -> {
                val group = wrapped as UikitSegmentedGroup

                // Only buttons added directly to this group are wired. Other views and deeper
                // descendants are still forwarded below.
                if (parent == group && child is UikitSegmentedButton) {
                    if (child.id == View.NO_ID) {
                        // A button added without an id gets a newly generated one before its
                        // helpers are attached.
                        child.id = View.generateViewId()
                    }
                    child.onCheckedChangeListener = group.stateHelper
                    child.requestToggleHandler = group.layoutHelper
                    child.weightSum
                }
                group.hierarchyChangeListener?.onChildViewAdded(parent, child)
                // Positions are recomputed after every add, including children that are not
                // buttons.
                UikitSegmentedGroup.updatePositions(group)
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        when (kind) {
            0 -> {
                if (child is ViewGroup) {
                    // Descendants are reported before their parent, the reverse of the add order.
                    // The listener is detached only after they are all reported.
                    for (i in 0 until child.childCount) {
                        onChildViewRemoved(child, child.getChildAt(i))
                    }
                    child.setOnHierarchyChangeListener(null)
                }
                (wrapped as ViewGroup.OnHierarchyChangeListener)
                    .onChildViewRemoved(parent, child)
            }
            else -> {
                val group = wrapped as UikitSegmentedGroup
                if (parent == group && child is UikitSegmentedButton) {
                    child.onCheckedChangeListener = null
                }
                group.hierarchyChangeListener?.onChildViewRemoved(parent, child)
                UikitSegmentedGroup.updatePositions(group)
            }
        }
    }
}
