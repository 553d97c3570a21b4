package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** The sign-in store as the DI module binds it (SignInComponentImpl): MVIKotlin's Store over the sign-in executor's types. */
typealias SignInComponent = Store<WizardUserIntent, AuthState, AuthDialogAction>
