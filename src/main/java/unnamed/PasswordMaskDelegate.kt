/*
 * Makes accessibility services read a masked password field as bullets: after the default node
 * info is built, its text is swapped for one bullet per character of the edit text.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class PasswordMaskDelegate(val layout: TextInputLayout) : TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        layout.editText?.run {
            // The swap happens only while a password transformation is active, so revealed text is
            // reported unchanged.
            if (transformationMethod is PasswordTransformationMethod)
                info.text = "\u2022".repeat(length())
        }
    }
}
