/*
 * Enumerates the two tier kinds a license can have: YEARLY and MONTHLY.
 */
package com.dorrarex.passwordmanager.licensing

enum class TierType {
    YEARLY,
    MONTHLY
}
