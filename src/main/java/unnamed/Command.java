package unnamed;

/**
 * One navigation step sent through the app's router (EventBus2) to the screen that shows the
 * fragments (a CommandReceiver).
 */
public interface Command {
}
