package com.dorrarex.platform.components.myk.auth.models

/**
 * Sort priority of regions in an SSO list, in declaration order.
 */
public enum class SsoListRegionSortPriority {
    /**
     * Reordering these constants changes the priority; OTHER currently sorts last.
     */
    RU,
    CN,
    OTHER
}
