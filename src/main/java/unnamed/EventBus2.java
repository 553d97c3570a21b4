package unnamed;

/**
 * The app's router: screens post navigation commands here and the command buffer hands them to the
 * screen that shows the fragments.
 */
public final class EventBus2 {
    public CommandBuffer commandBuffer;

    public void post(Command command) {
        commandBuffer.executeCommands(new Command[]{command});
    }

    /** Leaves the current screen (BackCommand). */
    public void exit() {
        post(new BackCommand());
    }
}
