package unnamed;

/**
 * Both session openers take a StateObserver and return a DisposableScope.
 */
public interface ViewStateController  {
    DisposableScope openSession(StateObserver observer);

    DisposableScope openSessionLazy(StateObserver observer);

    void accept(Object event);

    Object getState();

    void dispose();
}
