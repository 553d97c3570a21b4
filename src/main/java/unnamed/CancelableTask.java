/*
 * Declares a task that can be invoked, disposed, or attached to a DispatchingFunction1.
 */
package unnamed;

public interface CancelableTask {
    void invoke();

    void dispose();

    void attach(DispatchingFunction1 function);
}
