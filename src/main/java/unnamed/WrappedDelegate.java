/*
 * Base RxMaybe subclass that keeps another RxMaybe, set at construction.
 */
package unnamed;

public abstract class WrappedDelegate extends RxMaybe {
    public final RxMaybe wrapped;

    public WrappedDelegate(RxMaybe maybeObservable) {
        wrapped = maybeObservable;
    }
}
