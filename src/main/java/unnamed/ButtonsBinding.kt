package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * The disclaimer screen's views: its root, its no button (proceedButton: the screen closes
 * without filling) and its yes button (skipButton: past the disclaimer to the fill, as
 * DisclaimerActions hands it listener 0); variant is kept as the caller gives it (the disclaimer passes 0).
 */
class ButtonsBinding(
    private val root: LinearLayout,
    val proceedButton: MaterialButton,
    val skipButton: MaterialButton,
    val variant: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
