package unnamed

/**
 * The sign-in wizard's shared state under the name the DI container and SignUpComponentImpl use
 * (its first-commit form, AccountAutofillState, is listed): MykWizardStateHolder.
 */
typealias AccountAutofillInteractor = MykWizardStateHolder
