/*
 * Exposes a cancelled flag and a way to register a CancelAction.
 */
package unnamed;

public interface Cancellable {
    boolean isCancelled();

    void setCancellable(CancelAction cancellable);
}
