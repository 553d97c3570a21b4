package com.dorrarex.platform.components.ksn.statistics

/**
 * Type of the Ksn statistic.
 */
public enum class KsnStatisticType {
    /**
     * Entry names are public API, and renaming one breaks callers.
     */
    KSNQ2,
    LIN
}
