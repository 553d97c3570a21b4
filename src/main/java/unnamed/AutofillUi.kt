package unnamed

import android.content.Context
import android.widget.Toast

/** Tells the person what a fill or a save came to, in a short message over the other app. */
class AutofillUi(private val context: Context) {
    fun showTitle(resId: Int) = showMessage(resId)

    fun showMessage(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
