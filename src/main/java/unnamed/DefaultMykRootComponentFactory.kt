package unnamed

/**
 * The factories and the connection interactor DefaultMykRootComponent is built with
 * (KpmMykRootComponentImpl.child reads them when it opens the MyK screens).
 */
internal class DefaultMykRootComponentFactory(
    val mykSignInComponentFactory: SignInFlow,
    val mykSsoSignInComponentFactory: AuthComponentsProvider,
    val mykLicensesComponentFactory: ActivationDependenciesHolder,
    val autoLoginComponentFactory: AutoLoginComponentFactory,
    val accountBasedActivationComponentFactory: ActivationComponentFactories,
    val mykConnectionInteractor: MykConnectionInteractor,
) : MykRootComponentFactory
