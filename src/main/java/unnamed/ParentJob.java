/*
 * Releasable handle that exposes its parent job and is told, with the cause, when a child is
 * cancelled.
 */
package unnamed;

public interface ParentJob extends ReleasableHandle {
    CoroutineJob2 getParent();

    boolean onChildCancelled(Throwable cause);
}
