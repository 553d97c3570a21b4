package unnamed

import android.widget.LinearLayout

/**
 * Holds the container of a password field's condition rows; the field adds the container under
 * itself and one row per condition into it.
 */
class ConditionLayoutHolder : ConditionLayoutManager {
    lateinit var layout: LinearLayout
}
