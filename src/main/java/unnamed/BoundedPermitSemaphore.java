/*
 * Exposes the coroutine sync superclass through SemaphoreHandle and forwards both integer
 * constructor arguments unchanged.
 */
package unnamed;

public final class BoundedPermitSemaphore extends kotlinx.coroutines.sync.ufb1d implements SemaphoreHandle {
    public BoundedPermitSemaphore(int i, int i2) {
        super(i, i2);
    }
}
