/*
 * Three-way confirmation state: confirmed, unconfirmed, or not known.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykConfirmationState {
    Confirmed,
    Unconfirmed,
    Unknown
}
