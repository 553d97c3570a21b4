package unnamed;

/**
 * The handle ValueCallback2.onEvent receives, to release what the event registered.
 */
public interface DisposeHandle {
}
