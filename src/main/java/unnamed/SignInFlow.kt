package unnamed

/** Builds the MyK sign-in component (AuthFlowComponents holds what DefaultMykSignInComponent takes). */
interface SignInFlow
