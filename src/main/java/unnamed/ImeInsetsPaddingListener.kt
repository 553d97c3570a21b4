/*
 * Pads a view by the system-bar insets, but uses the keyboard's bottom inset while the keyboard is
 * shown. It then passes on the insets with those same amounts taken away.
 */
package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ImeInsetsPaddingListener(@JvmField val topInset: Boolean) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val isImeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        val imeBottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val systemBarsInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The system-bar bottom is used whenever the IME is hidden or reports zero; e.g. IME 800
        // and bars 48 give 800, a hidden IME gives 48.
        val desiredBottomPadding = if (isImeVisible && imeBottomInset > 0) imeBottomInset else systemBarsInsets.bottom
        v.setPadding(systemBarsInsets.left, if (topInset) systemBarsInsets.top else 0, systemBarsInsets.right, desiredBottomPadding)
        // Removing the padded amounts keeps child views from padding for them a second time.
        return windowInsets.inset(systemBarsInsets.left, if (topInset) systemBarsInsets.top else 0, systemBarsInsets.right, desiredBottomPadding)
    }
}
