package unnamed

import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent.Args

public class SignInComponentImpl(
    storeFactory: ActivationAnalytics,
    args: Args,
    public val executorFactory: Function1<Any?, Any?>,
    mykAgreementInteractor: MykAgreementInteractor
) : SignInComponent,
    ViewStateController {
    /**
     * Initial state: the two string fields start empty, nullable fields null and other flags
     * false; only shouldUseQrScanner, showBackArrow and showAuthSkip come from args.
     */
    private val store: SignInStore = storeFactory.createStore(
        name = SignInComponent::class.simpleName,
        initialState = AuthState(
            "",
            "",
            null,
            false,
            args.shouldUseQrScanner,
            args.showBackArrow,
            null,
            null,
            false,
            args.showAuthSkip
        ),
        bootstrapper = AppUtils.createMainHandlerScope(ActionLambda(1)),
        executorFactory = SwitchedFunction0(13, executorFactory, args),
        reducer = DispatchingFunction(16)
    )

    /**
     * The cast expects the state holder to hold an AuthState; any other type throws
     * ClassCastException.
     */
    override val state: AuthState
        get() = store.stateHolder.value as AuthState

    override fun accept(intent: HCaptchaEvent2) {
        store.accept(intent)
    }

    override fun openSession(observer: StateObserver<AuthState>): DisposableScope = store.openSession(observer)

    override fun observeSession(observer: StateObserver<AuthState>): DisposableScope = store.observeSession(observer)

    override fun dispose() {
        store.dispose()
    }
}
