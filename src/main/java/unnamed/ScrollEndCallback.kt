package unnamed

import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment

/**
 * MainScreenFragment.scrollToAdded's end step (kind 14): once the list stands on the inserted rows,
 * the caller's onEnd runs (an OTP code's onScrolled, a created entry's follow-up).
 */
class ScrollEndCallback(
    private val kind: Int,
    private val fragment: MainScreenFragment,
    private val onEnd: () -> Unit
) : ScrollCallback {
    override fun onScrolled() {
        when (kind) {
            else -> onEnd()
        }
    }
}
