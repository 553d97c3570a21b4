package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * The disclaimer screen's views: its root and the buttons that skip (no) and proceed (yes);
 * variant is kept as the caller gives it (the disclaimer passes 0).
 */
class ButtonsBinding(
    private val root: LinearLayout,
    val skipButton: MaterialButton,
    val proceedButton: MaterialButton,
    val variant: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
