/*
 * Listener contract with a single callback that receives a Throwable.
 */
package unnamed;

public interface ThrowableListener extends ListenerContract {
	void onThrowable(Throwable throwable);
}
