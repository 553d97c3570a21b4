/*
 * Bottom sheet dialog whose setContentView(View) overload passes the new view to setEdgeToEdge
 * with status bar padding disabled.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class EdgeToEdgeBottomSheetDialog(
    context: Context,
    themeId: Int
) : BottomSheetDialog(context, themeId) {
    override fun setContentView(view: View) {
        super.setContentView(view)
        view.setEdgeToEdge(handleStatusBarPadding = false)
    }
}
