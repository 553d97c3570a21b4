package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A navigation step to a screen that builds its own fragment (posted through the router,
 * EventBus2; FragmentScreenAction puts the fragment into its container). tag names the screen.
 */
public abstract class BusEvent implements Command {
    public String tag;

    public abstract Fragment createFragment();
}
