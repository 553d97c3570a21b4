/*
 * Three display states for the autofill tutorial: visible, disabled or invisible.
 */
package com.dorrarex.passwordmanager.promo.usecase.autofill.tutorial;

public enum ShowAutofillTutorialUseCase$AutofillTutorialState {
    VISIBLE,
    DISABLED,
    INVISIBLE
}
