/*
 * Maps statistic type enum constants to fixed case numbers, so a switch branches on stable values
 * even if the constants' ordinals change.
 */
package unnamed;

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType;
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticTypeDto;

// Ordinal lookup tables for switches over the KSN statistic type enums.
public abstract class KsnStatisticWhenMappings {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$ksn$statistics$KsnStatisticType;

    static {
        // The array is indexed by ordinal, and a slot left at 0 means the constant has no case.
        int[] types = new int[KsnStatisticType.values().length];
        // NoSuchFieldError is caught so that a constant absent from the enum at run time leaves
        // its slot at 0 instead of failing class loading.
        try {
            types[KsnStatisticType.KSNQ2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[KsnStatisticType.LIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$ksn$statistics$KsnStatisticType = types;
        int[] dtoTypes = new int[KsnStatisticTypeDto.values().length];
        try {
            dtoTypes[KsnStatisticTypeDto.KSNQ2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dtoTypes[KsnStatisticTypeDto.LIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
