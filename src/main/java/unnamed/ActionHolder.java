/*
 * Bundles five entity repositories with one IntentDataHolder. The holder is built from a raw data
 * object, and all of these values are fixed at construction.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ActionHolder {
    /**
     * This field is static, so one slot is shared by every instance. Being a weak reference, it
     * does not keep its referent alive.
     */
    public static WeakReference reference;
    public final EntityRepository repository1;
    public final EntityRepository repository2;
    public final EntityRepository repository3;
    public final EntityRepository repository4;
    public final EntityRepository repository5;
    public final IntentDataHolder holder;

    public ActionHolder(EntityRepository repo1, EntityRepository repo2, EntityRepository repo3, EntityRepository repo4, EntityRepository repo5, Object data) {
        this.repository1 = repo1;
        this.repository2 = repo2;
        this.repository3 = repo3;
        this.repository4 = repo4;
        this.repository5 = repo5;
        // The raw data is wrapped once, through IntentDataHolder.of, instead of being stored as
        // given.
        this.holder = IntentDataHolder.of(data);
    }
}
