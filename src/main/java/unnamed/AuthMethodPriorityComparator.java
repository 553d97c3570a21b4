/*
 * Orders sign-on methods by one of their two Integer priorities, chosen by the flag given at
 * construction, and hands the pair to ComparisonUtils.compareValues for the actual ordering.
 */
package unnamed;

import com.dorrarex.uikit2.components.login.SingleSignOnView;

import java.util.Comparator;

public final class AuthMethodPriorityComparator implements Comparator {
    public final boolean ruRegionFirst;

    public AuthMethodPriorityComparator(boolean z) {
        this.ruRegionFirst = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer ruRegionPriority;
        Integer ruRegionPriority2;
        SingleSignOnView.AuthMethod authMethod = (SingleSignOnView.AuthMethod) obj;
        SingleSignOnView.AuthMethod authMethod2 = (SingleSignOnView.AuthMethod) obj2;
        // Both sides read the same kind of priority, so a regional value is never compared with
        // the other-regions value of the second method.
        boolean z = this.ruRegionFirst;
        if (z) {
            ruRegionPriority = authMethod.getRuRegionPriority();
        } else {
            ruRegionPriority = authMethod.getOtherRegionsPriority();
        }
        Integer num = ruRegionPriority;
        if (z) {
            ruRegionPriority2 = authMethod2.getRuRegionPriority();
        } else {
            ruRegionPriority2 = authMethod2.getOtherRegionsPriority();
        }
        return ComparisonUtils.compareValues(num, ruRegionPriority2);
    }
}
