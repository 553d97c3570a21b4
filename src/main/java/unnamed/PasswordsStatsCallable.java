/*
 * When called, builds a statistics message from a total count and a map of counts per category.
 * Each local InsecureCategory key is converted to the PasswordsCheckStatistics category of the
 * same name. The result is a PasswordsCheckStatisticsMessage that wraps the count and the
 * converted map.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.InsecureCategory;
import com.dorrarex.remote.linkedapp.notification.kpm_stats.PasswordsCheckStatistics;
import com.dorrarex.remote.linkedapp.notification.kpm_stats.PasswordsCheckStatisticsMessage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class PasswordsStatsCallable implements Callable {
    public final PasswordCheckSource source;
    /**
     * Total passed straight into PasswordsCheckStatistics.
     */
    public final int count;
    /**
     * Keys must be InsecureCategory and values Integer, because call casts both. Other types fail
     * with ClassCastException.
     */
    public final LinkedHashMap categoryCounts;

    public PasswordsStatsCallable(PasswordCheckSource passwordCheckSource, int n2, LinkedHashMap linkedHashMap) {
        this.source = passwordCheckSource;
        this.count = n2;
        this.categoryCounts = linkedHashMap;
    }

    @Override
    public final Object call() {
        // Maps the local insecure categories onto the categories of the statistics message
        HashMap<PasswordsCheckStatistics.InsecureCategory, Integer> map = new HashMap<>();
        // Reads entries in the LinkedHashMap's insertion order. The result is a HashMap, which
        // does not keep that order.
        for (Map.Entry entry : (Set<Map.Entry>) this.categoryCounts.entrySet()) {
            InsecureCategory key = (InsecureCategory) entry.getKey();
            PasswordsCheckStatistics.InsecureCategory category;
            switch (key) {
                case PassAll:
                    category = PasswordsCheckStatistics.InsecureCategory.PassAll;
                    break;
                case PassLeaked:
                    category = PasswordsCheckStatistics.InsecureCategory.PassLeaked;
                    break;
                case PassWeak:
                    category = PasswordsCheckStatistics.InsecureCategory.PassWeak;
                    break;
                case PassDuplicate:
                    category = PasswordsCheckStatistics.InsecureCategory.PassDuplicate;
                    break;
                case PassMedium:
                    category = PasswordsCheckStatistics.InsecureCategory.PassMedium;
                    break;
                case PassStrong:
                    category = PasswordsCheckStatistics.InsecureCategory.PassStrong;
                    break;
                case PassNotChecked:
                    category = PasswordsCheckStatistics.InsecureCategory.PassNotChecked;
                    break;
                case PassInactive:
                    category = PasswordsCheckStatistics.InsecureCategory.PassInactive;
                    break;
                // A key outside the eight listed constants is skipped instead of being added to
                // the map.
                default:
                    continue;
            }
            // Each local category maps to a distinct target, so no count overwrites another.
            map.put(category, (Integer) entry.getValue());
        }
        // An empty input map gives statistics with the count and an empty map.
        PasswordsCheckStatistics statistics = new PasswordsCheckStatistics(this.count, map);
        return new PasswordsCheckStatisticsMessage(statistics);
    }
}
