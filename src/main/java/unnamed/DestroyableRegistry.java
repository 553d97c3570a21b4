/*
 * When destroyed, destroys the instance-keeper dispatcher of each registered CreatedComponent in
 * list order, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DestroyableRegistry implements CacheEntry2 {
    public final ArrayList registrations = new ArrayList();

    @Override // unnamed.CacheEntry2
    public final void onDestroy() {
        ArrayList arrayList = this.registrations;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((CreatedComponent) it.next()).instanceKeeperDispatcher.destroy();
        }
        // Clearing drops the references, so a second onDestroy finds nothing left to destroy.
        arrayList.clear();
    }
}
