package com.dorrarex.platform.components.licensing.domain.models

/**
 * Unknown heads the list; the other entries run from Actual to RefreshRequired by growing urgency.
 */
enum class LicenseTicketStatus {
    /**
     * License ticket status is unknown.
     */
    Unknown,
    /**
     * License ticket is fully relevant and can be used in any situations.
     */
    Actual,
    /**
     * License ticket must be refreshed but can be used until the end of the grace period.
     */
    RefreshRecommended,
    /**
     * License ticket must be refreshed and the licensing functions of current application forbidden.
     */
    RefreshRequired
}
