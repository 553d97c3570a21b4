/*
 * Two-value enum separating no activation scenario from the ChooseFromMyk case.
 */
package com.dorrarex.platform.components.myk.auth.models

public enum class ActivationScenario {
    None,
    ChooseFromMyk
}
