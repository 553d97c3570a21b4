package unnamed

import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment

/**
 * The share result snackbar of the list fragment: once it is dismissed, its one-shot effect counts
 * as consumed, so it is not shown again for the same result (LambdaSwitch2 kind 22 lets an effect
 * pass only while unconsumed).
 */
class SnackbarCallback(
    private val fragment: BaseSecureItemListFragment,
    private val effect: ShareUiState,
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        effect.state.set(true)
    }
}
