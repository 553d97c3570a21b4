package unnamed;

import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent;

import java.io.File;
import java.util.Comparator;

/**
 * One Comparator class covering several unrelated orderings, chosen by kind. The kinds R8 had
 * merged in from library comparators (Facebook, Crashlytics, Compose, Moxy internals under no
 * public name) are dropped.
 */
public final class MultiComparator implements Comparator {
    // Selects which ordering compare() applies.
    public final int kind;

    /**
     * Kinds 1 and 4 select a case. Any other value, including negatives, falls through to the
     * Double comparison.
     */
    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                // Earlier date first; on equal dates, lower priority first.
                AlarmEvent alarmEvent = (AlarmEvent) obj;
                AlarmEvent alarmEvent2 = (AlarmEvent) obj2;
                if (alarmEvent.getNextUtcDate().before(alarmEvent2.getNextUtcDate())) {
                    return -1;
                }
                // This runs only when a's date is not before b's. If a's date is after b's, or the
                // dates are equal and a's priority is higher, a sorts later. Equal dates with
                // equal priority give 0. Both dates must be non-null.
                return (alarmEvent.getNextUtcDate().after(alarmEvent2.getNextUtcDate()) || alarmEvent.getPriority() > alarmEvent2.getPriority()) ? 1 : alarmEvent.getPriority() < alarmEvent2.getPriority() ? -1 : 0;
            case 4:
                // Newest file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            default:
                // Double.compareTo puts NaN after every other value and -0.0 before 0.0. A null
                // element throws NullPointerException.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
