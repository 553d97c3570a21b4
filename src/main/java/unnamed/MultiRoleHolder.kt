package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One class standing for several: a four-view binding (kind and flag given), a holder of four dialog
 * texts (RateUsFragment.createDialogTexts, kind only) and the autofill session of four parts (the
 * AppComponent passes dao holder, credentials store, client helper, logger: read back as first to
 * fourth).
 */
class MultiRoleHolder : ViewBinding {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    val kind: Int

    /** Slots are filled by the caller. */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * A binding: the root goes in first, the other three views are stored last to second
     * (AvailableFreeEntriesView reads its button from fourth and its caption from second).
     */
    constructor(root: View, view: View, view1: View, view2: View, kind: Int, flag: Boolean) {
        this.kind = kind
        first = root
        fourth = view
        third = view1
        second = view2
    }

    override fun getRoot(): View = first as View
}
