/*
 * Combines both parent interfaces and returns a CancellableContinuation2 through getDelegate.
 */
package unnamed;

public interface PreferenceSource extends jb0, CancellableContinuation2 {
    CancellableContinuation2 getDelegate();
}
