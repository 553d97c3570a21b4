/*
 * Single-method interface for cancelling whatever work an implementation represents.
 */
package unnamed;

public interface Cancellable2 {
    void cancel();
}
