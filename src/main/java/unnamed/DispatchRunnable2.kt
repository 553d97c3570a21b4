/*
 * Runs one of three deferred UI actions chosen by kind: attaching a badge to a toolbar action
 * item, scrolling a RecyclerView toward a list item, or passing the position, data and intent to
 * the target's zzf call. Target, data and extra are held as Any and cast only when run, so pairing
 * them with the wrong kind throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zznt
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.internal.ToolbarUtils

class DispatchRunnable2(private val position: Int, private val kind: Int, private val target: Any, private val data: Any, private val extra: Any) : Runnable {
  /**
   * Builds the scrolling action as kind 1, with the RecyclerView as target, the list as data and
   * the adapter as extra.
   */
  constructor(view: View, recyclerView: RecyclerView, position: Int, list: List<*>, adapter: ComposeLambdaAdapter) : this(position = position, kind = 1, target = recyclerView, data = list, extra = adapter)

  override fun run() {
    when (kind) {
      0 -> {
        val drawable: BadgeDrawable = data as BadgeDrawable
        val toolbar: Toolbar = target as Toolbar
        val actionMenuItemView: ActionMenuItemView? = ToolbarUtils.getActionMenuItemView(toolbar, position)

        // A null item view means the toolbar has no action view at that position, and the badge is
        // left unattached.
        if (actionMenuItemView != null) {
          BadgeUtils.setToolbarOffset(drawable, toolbar.resources)
          BadgeUtils.attachBadgeDrawable(drawable, actionMenuItemView, extra as FrameLayout)
          BadgeUtils.attachBadgeContentDescription(drawable, actionMenuItemView)
        }
      }
      1 -> {
        val view: RecyclerView = target as RecyclerView
        val itemsBefore = getItemCountBeforeAdapter(view, ItemSelector)
        val layoutManager = view.layoutManager
        val findLastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Positions past the last visible item get the list size added. With position 5, last
        // visible 3, list size 10 and itemsBefore 2 the result is 17; position 2 gives 4.
        val targetIndex = if (position > findLastVisibleItemPosition) (data as List<*>).size + position + itemsBefore else position + itemsBefore
        val recyclerView = target as RecyclerView
        scrollItem(
          recyclerView = recyclerView, targetIndex = targetIndex,
          scrollDelta = 0, smooth = true, animator = ItemScrollAction(
            child = extra as ComposeLambdaAdapter, recyclerView = recyclerView, targetIndex = position, itemBeforeAdaptersCount = itemsBefore
          )
        )
      }
      else -> {
        (target as zznt).zzf(position,data as zzgu,extra as Intent
        )
      }
    }
  }
}
