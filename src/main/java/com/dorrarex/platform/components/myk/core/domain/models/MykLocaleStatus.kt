/*
 * Whether a locale is disallowed, allowed with restrictions, or fully allowed.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykLocaleStatus {
    Disallowed,
    AllowedWithRestrictions,
    Allowed;
}
