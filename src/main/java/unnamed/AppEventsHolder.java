package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public abstract class AppEventsHolder {

    /**
     * Built once at class load from FirebaseAppEvents.values(), in declaration order.
     */
    public static final EnumEntries entries = kotlin.enums.u96e3u7d93u672cu7fa9.難經本義(FirebaseAppEvents.values());
}
