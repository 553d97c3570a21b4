/*
 * TimerTask for the wizard carousel's auto-slide timer. While the page's fragment is attached to
 * an activity, it posts DispatchRunnable with code 23 to the UI thread. Otherwise it cancels the
 * page's timer and clears it, so no further ticks run.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Timer;
import java.util.TimerTask;

public final class FragmentPollTask extends TimerTask {

    public final WizardCarouselPage owner;

    public FragmentPollTask(WizardCarouselPage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        WizardCarouselPage page = this.owner;
        Fragment fragment = page.fragment;
        if (fragment == null || fragment.getActivity() == null) {
            Timer timer = page.getAutoSlideTimer();
            if (timer != null) {
                timer.cancel();
                page.setAutoSlideTimer(null);
                return;
            }
            return;
        }
        fragment.getActivity().runOnUiThread(new DispatchRunnable(page, 23));
    }
}
