package unnamed;

/**
 * The app's router: screens post navigation commands here and the presenter hands them to the
 * screen that shows the fragments.
 */
public final class EventBus2 {
    public CommandBuffer presenter;

    public void post(Command command) {
        presenter.executeCommands(new Command[]{command});
    }

    /** Leaves the current screen (BackCommand). */
    public void exit() {
        post(new BackCommand());
    }
}
