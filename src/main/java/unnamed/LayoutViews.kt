package unnamed

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of the show-all sheet's included layout, in the order ShowAllActivity finds them: its
 * root (given twice, as the binding root and as the sheet), the close button, the two empty-state
 * texts, the list, the progress bar, the search field and its clear button.
 */
class LayoutViews(
    val root: LinearLayout,
    val sheet: LinearLayout,
    val closeButton: ImageView,
    val primaryText: TextView,
    val secondaryText: TextView,
    val listView: RecyclerView,
    val progressView: ProgressBar,
    val inputView: EditText,
    val clearButton: ImageView,
)
