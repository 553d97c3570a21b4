package unnamed

/** A sign-in screen event the store reduces (SignIn, FinishWizard6, SetProviders, ...). */
interface SignInEvent
