package unnamed;

/**
 * Shows the destination's screen in the receiver's fragment container.
 */
public final class NavigateCommand implements Command {
    public Destination destination;
}
