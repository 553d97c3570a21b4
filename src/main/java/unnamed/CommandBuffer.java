package unnamed;

import java.util.LinkedList;

/**
 * Holds the navigation commands for the screen that carries them out. While no receiver is
 * attached (the screen is paused or not yet created) the commands wait in order, and they are
 * applied as soon as a receiver attaches.
 */
public final class CommandBuffer {
    public CommandReceiver receiver;
    public LinkedList<Command[]> pendingCommands = new LinkedList<>();

    public void setReceiver(CommandReceiver receiver) {
        this.receiver = receiver;
        while (!pendingCommands.isEmpty() && this.receiver != null) {
            this.receiver.applyCommands(pendingCommands.poll());
        }
    }

    /** Applies the commands at once when a receiver is attached, otherwise queues them. */
    public void executeCommands(Command[] commands) {
        CommandReceiver current = this.receiver;
        if (current != null) {
            current.applyCommands(commands);
        } else {
            pendingCommands.add(commands);
        }
    }
}
