/*
 * Three boolean checks a caller can run on a disposable.
 */
package unnamed;

public interface DisposableFilter {
    boolean accept(Disposable disposable);

    boolean test(Disposable disposable);

    boolean tryCancel(Disposable disposable);
}
