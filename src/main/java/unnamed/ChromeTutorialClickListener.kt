/*
 * Handles clicks in the Chrome import tutorial dialog, where index picks the action: 0 steps
 * through the states, 1 finishes the tutorial, 2 reschedules the hide callback, and 3, 4, 5 or any
 * other index jump to states 0 to 3.
 */
package unnamed

import android.view.View

import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeTutorialDialogFragment

class ChromeTutorialClickListener(
    val fragment: ImportFromChromeTutorialDialogFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.index) {
            0 -> {
                // In RTL layouts this control steps backwards; false means no state lies in that
                // direction, so the tutorial ends.
                val goPrev = if (fragment.isRtl) fragment.showPrevState() else fragment.showNextState()
                if (!goPrev) {
                    fragment.finishTutorial()
                }
            }
            1 -> {
                fragment.finishTutorial()
            }
            2 -> {
                val runnable = fragment.hideCallback
                if (runnable != null) {
                    // Cancelling the pending callback first leaves at most one queued, so repeated
                    // clicks restart the 60 ms delay.
                    fragment.requireView().removeCallbacks(runnable)
                }
                fragment.hideCallback = RetryRunnable(fragment, 12)
                fragment.requireView().postDelayed(fragment.hideCallback, 60L)
            }
            3 -> {
                fragment.goToState(0)
            }
            4 -> {
                fragment.goToState(1)
            }
            5 -> {
                fragment.goToState(2)
            }
            else -> {
                fragment.goToState(3)
            }
        }
    }
}
