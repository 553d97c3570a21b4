/*
 * Classifies how a license ends: unknown, not defined, unlimited, limited or paused.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseEndDateType {
    Unknown,
    NotDefined,
    Unlimited,
    Limited,
    Paused
}
