package unnamed

import android.view.View

/**
 * Holds one view of a widget's row of views (the rating bars keep a holder per star).
 */
class UikitViewHolder<V : View>(@JvmField val view: V)
