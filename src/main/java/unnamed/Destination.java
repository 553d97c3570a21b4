package unnamed;

import android.os.Bundle;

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

    /** The args travel in the fragment's arguments, where the wizard root's parent reads them. */
    public Fragment createFragment() {
        MykRootFragment fragment = new MykRootFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KpmMykArgs.class.getName(), args);
        fragment.setArguments(arguments);
        return fragment;
    }
}
