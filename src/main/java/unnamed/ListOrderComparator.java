/*
 * Orders items by where they appear in a reference list: kind 0 compares IdentifiedItem ids, any
 * other kind compares AuthMethod values directly.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod;

import java.util.Comparator;
import java.util.List;

public final class ListOrderComparator implements Comparator {
    public final int kind;
    public final List list;

    public ListOrderComparator(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list;
        int i;
        int i2 = this.kind;
        List list2 = this.list;
        switch (i2) {
            case 0:
                String str = ((IdentifiedItem) obj).id;
                int indexOf = list2.indexOf(str);
                int indexOf2 = list2.indexOf(((IdentifiedItem) obj2).id);
                // indexOf gives -1 for items missing from the list, so they sort before all listed
                // ones; with list [a, b], ids b and a give 1 and 0 and the method returns 1.
                if (indexOf >= indexOf2) {
                    return indexOf == indexOf2 ? 0 : 1;
                }
                return -1;
            default:
                AuthMethod authMethod = (AuthMethod) obj;
                list = list2;
                i = list2.indexOf(authMethod);
                return ComparisonUtils.compareInts(i, list.indexOf((AuthMethod) obj2));
        }
    }
}
