/*
 * Weakly references an owner, with a mutable generation and active flag; the owner stays
 * collectable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerRef {
    public boolean active;
    public final WeakReference owner;
    public int generation;

    public WeakOwnerRef(int i, ReferencedOwner referencedOwner) {
        this.owner = new WeakReference(referencedOwner);
        this.generation = i;
    }
}
