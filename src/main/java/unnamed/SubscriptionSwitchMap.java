/*
 * Fills two int arrays indexed by enum ordinal once, during class initialization. A switch reads
 * map[value.ordinal()] and branches on the small fixed numbers, so its cases do not depend on the
 * enum's declaration order. Constants that are not listed read 0.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus;
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionState;

// Maps the enum constants to the case numbers used by switch statements
public abstract class SubscriptionSwitchMap {
    /**
     * One slot per SubscriptionStatus constant; six of them get the numbers 1 to 6.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$SubscriptionStatus;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseSubscriptionState;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum fits.
        int[] statusMap = new int[SubscriptionStatus.values().length];
        try {
            statusMap[SubscriptionStatus.SubscriptionExpired.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[SubscriptionStatus.SubscriptionProtectionExpired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[SubscriptionStatus.SubscriptionHardCanceled.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[SubscriptionStatus.SubscriptionProtectionSuspended.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[SubscriptionStatus.SubscriptionInGrace.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[SubscriptionStatus.SubscriptionProtectionInGrace.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$SubscriptionStatus = statusMap;
        // For example, stateMap[Active.ordinal()] becomes 2, so case 2 of a switch handles Active.
        int[] stateMap = new int[LicenseSubscriptionState.values().length];
        try {
            // Unknown gets 1 rather than 0, keeping 0 for constants with no entry, which fall to a
            // switch's default.
            stateMap[LicenseSubscriptionState.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[LicenseSubscriptionState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[LicenseSubscriptionState.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[LicenseSubscriptionState.SoftCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMap[LicenseSubscriptionState.HardCancelled.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseSubscriptionState = stateMap;
    }
}
