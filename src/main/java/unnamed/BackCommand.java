package unnamed;

/**
 * Leaves the current screen: the receiver pops its fragment back stack, or leaves the host
 * screen when the stack is empty.
 */
public final class BackCommand implements Command {
}
