/*
 * Existence status of a myk account: not found, active or reserved.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykAccountExistenceStatus {
    NotFound,
    Active,
    Reserved
}
