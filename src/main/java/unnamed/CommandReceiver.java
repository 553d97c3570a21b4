package unnamed;

/**
 * Carries out navigation commands (FragmentScreenAction does so on a fragment container).
 */
public interface CommandReceiver {
    void applyCommands(Command[] commands);
}
