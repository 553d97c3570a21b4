package unnamed

/**
 * Builds the e-mail sign-up component the sign-in component opens (its default implementation holds
 * the store factory and the dialog/child factories DefaultMykSignUpComponent takes).
 */
interface SignUpComponentFactory
