/*
 * Three display states for the accessibility tutorial: visible, disabled or invisible.
 */
package com.dorrarex.passwordmanager.promo.usecase.accessibility;

public enum ShowAccessibilityTutorialUseCase$AccessibilityTutorialState {
    VISIBLE,
    DISABLED,
    INVISIBLE
}
