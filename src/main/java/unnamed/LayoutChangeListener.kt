/*
 * Routes layout-change callbacks to one of four UI targets chosen by position, casting target to
 * the matching type. Positions 0 and 1 fire once, while position 2 and any other value stay
 * registered and run on every layout pass.
 */
package unnamed

import android.view.View
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.tooltip.TooltipDrawable
import com.dorrarex.uikit2.components.permissions.AutoRunPermissionView
import com.dorrarex.uikit2.widget.dialog.AppRemovalDialogFragment

class LayoutChangeListener(
    private val target: Any,
    private val position: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Any position other than 0, 1 or 2 falls to the tooltip branch, which passes the laid-out
        // view so the tooltip can update its screen location.
        when (position) {
            // Cases 0 and 1 run once and then detach themselves
            0 -> {
                view.removeOnLayoutChangeListener(this)
                (target as AppRemovalDialogFragment).updateDividerVisibility()
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                (target as AutoRunPermissionView).updateFooterShadow()
            }
            2 -> {
                (target as NavigationBarItemView).run {
                    // Badge bounds follow the icon only while the icon is visible.
                    if (icon.visibility == View.VISIBLE) {
                        tryUpdateBadgeBounds(icon)
                    }
                }
            }
            else -> (target as TooltipDrawable).updateLocationOnScreen(view)
        }
    }
}
