package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import kotlin.enums.EnumEntries;

public class AppEventsHolder {

    /** Events logged before the analytics reporter was installed, each with its bundle (or null). */
    public final java.util.Queue queue = new java.util.concurrent.ConcurrentLinkedQueue();

    /**
     * Built once at class load from FirebaseAppEvents.values(), in declaration order.
     */
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(FirebaseAppEvents.values());
}
