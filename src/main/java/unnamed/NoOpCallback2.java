package unnamed;

/**
 * Declares no members; every Callback method it has comes from the interface's defaults.
 */
public final class NoOpCallback2 implements Callback {
}
