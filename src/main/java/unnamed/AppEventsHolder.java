package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import kotlin.enums.EnumEntries;

public abstract class AppEventsHolder {

    /**
     * Built once at class load from FirebaseAppEvents.values(), in declaration order.
     */
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(FirebaseAppEvents.values());
}
