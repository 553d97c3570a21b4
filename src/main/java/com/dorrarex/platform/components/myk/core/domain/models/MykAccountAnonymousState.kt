/*
 * Whether a myk account is anonymous, generic, or in an unknown state.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykAccountAnonymousState {
    Anonymous,
    Generic,
    Unknown;
}
