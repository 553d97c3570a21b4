package unnamed;

import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs;
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment;

/**
 * The account (MyK) screen as a navigation target; the root screen navigates to it on first
 * creation, and the root controller then finds a MykRootFragment in its container.
 */
public final class Destination {
    public final KpmMykArgs args;

    public Destination(KpmMykArgs args) {
        this.args = args;
    }

    public Fragment createFragment() {
        return new MykRootFragment();
    }
}
