/*
 * Lookup tables that turn enum ordinals into small 1-based case numbers, one int array per enum.
 * They are filled once in the static initializer, so switch statements over these enums can index
 * them by ordinal(). A slot left at 0 matches no listed case.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.ProductState;
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountAnonymousStateNative;
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative;
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative;

public abstract class MykSwitchMaps {

    /**
     * Indexed by MykConnectionStatusNative.ordinal(). Each slot holds that constant's case number,
     * or 0 for a constant not listed in the initializer.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykConnectionStatusNative;
    public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykConnectionStatusChangeReasonNative;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$ProductState;
    public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykAccountAnonymousStateNative;

    static {
        // Sized from values().length, so every ordinal is a valid index, including constants given
        // no case below; those keep 0.
        int[] connectionStatus = new int[MykConnectionStatusNative.values().length];
        // Each store sits in its own try. A missing constant raises NoSuchFieldError only for its
        // own slot, which stays 0, while the remaining slots still get filled.
        try {
            connectionStatus[MykConnectionStatusNative.Registering.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStatus[MykConnectionStatusNative.Registered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStatus[MykConnectionStatusNative.Connecting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStatus[MykConnectionStatusNative.Connected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStatus[MykConnectionStatusNative.Unregistered.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStatus[MykConnectionStatusNative.Unregistering.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all slots are set. For example, Connected maps to 4 whatever its
        // actual ordinal is.
        $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykConnectionStatusNative = connectionStatus;
        // Same pattern with four reasons. A reason missing at runtime leaves its slot 0 rather
        // than failing class initialization.
        int[] changeReason = new int[MykConnectionStatusChangeReasonNative.values().length];
        try {
            changeReason[MykConnectionStatusChangeReasonNative.IssuedByUser.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            changeReason[MykConnectionStatusChangeReasonNative.IssuedByLogic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            changeReason[MykConnectionStatusChangeReasonNative.IssuedByServer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            changeReason[MykConnectionStatusChangeReasonNative.NetworkError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykConnectionStatusChangeReasonNative = changeReason;
        // Only three product states get case numbers. Any other ProductState constant keeps 0 and
        // so matches no case.
        int[] productState = new int[ProductState.values().length];
        try {
            productState[ProductState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            productState[ProductState.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            productState[ProductState.Critical.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$ProductState = productState;
        int[] anonymousState = new int[MykAccountAnonymousStateNative.values().length];
        try {
            anonymousState[MykAccountAnonymousStateNative.Anonymous.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            anonymousState[MykAccountAnonymousStateNative.Generic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Unknown gets its own case 3, so it is handled apart from the 0 slots of unlisted
            // constants.
            anonymousState[MykAccountAnonymousStateNative.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$MykAccountAnonymousStateNative = anonymousState;
    }
}
