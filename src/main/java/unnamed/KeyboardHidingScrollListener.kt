/*
 * Hides the keyboard of binding.subtitle when the list's scroll state becomes 1, which
 * RecyclerView defines as dragging.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText

class KeyboardHidingScrollListener(@JvmField val binding: SearchScreenViews) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { if (newState == 1) KeyboardUtils.hideKeyboard(binding.subtitle as TextInputEditText) }

}
