package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import kotlin.enums.EnumEntries;

public class AppEventsHolder {

    /** Events logged before the analytics reporter was installed, each with its bundle (or null). */
    public final java.util.Queue queue = new java.util.concurrent.ConcurrentLinkedQueue();

    /** Events without values logged before the reporter was installed. */
    public final java.util.concurrent.CopyOnWriteArrayList<com.dorrarex.analytics.interfaces.AppEvent> pendingEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Built once at class load from FirebaseAppEvents.values(), in declaration order.
     */
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(FirebaseAppEvents.values());
}
