package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Carries out navigation commands on one fragment container: a NavigateCommand shows its
 * destination's fragment there (a BusEvent the fragment it builds), a BackCommand pops the back stack or leaves the host screen. Subclasses handle their own commands in applyCommand and say in
 * execute how the host screen is left.
 */
public abstract class FragmentScreenAction implements CommandReceiver {
    public FragmentManager fragmentManager;
    public final int containerId;

    public FragmentScreenAction(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    public void applyCommand(Command command) {
        if (command instanceof NavigateCommand) {
            Destination destination = ((NavigateCommand) command).destination;
            fragmentManager.beginTransaction()
                    .replace(containerId, destination.createFragment())
                    .commit();
        } else if (command instanceof BusEvent) {
            fragmentManager.beginTransaction()
                    .replace(containerId, ((BusEvent) command).createFragment())
                    .commit();
        } else if (command instanceof BackCommand) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            } else {
                execute();
            }
        }
    }

    /** Leaves the host screen. */
    public abstract void execute();
}
