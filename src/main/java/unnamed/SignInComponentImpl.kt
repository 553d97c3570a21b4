/*
 * Builds the sign-in store once, at construction, and forwards every state read, intent,
 * subscription, init and dispose call to it. Its starting state comes partly from args, a
 * bootstrapper sends WizardViewAction.Init, and AuthStateReducer applies state changes.
 */
package unnamed

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent.Args
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInExecutor

internal class SignInComponentImpl(
    storeFactory: StoreFactory,
    args: Args,
    public val executorFactory: (Args) -> MykSignInExecutor,
    mykAgreementInteractor: MykAgreementInteractor
) : MykSignInStore {
    /**
     * The initial AuthState has two empty strings and nulls or false in every other slot, except
     * shouldUseQrScanner, showBackArrow and showAuthSkip, which come from args; the executor
     * lambda captures args, so each executor the store requests is built with the same arguments.
     */
    private val store: SignInComponent = storeFactory.create(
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
        bootstrapper = SimpleBootstrapper(WizardViewAction.Init),
        executorFactory = { executorFactory(args) },
        reducer = AuthStateReducer
    )

    override val state: AuthState
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun accept(intent: WizardUserIntent) {
        store.accept(intent)
    }

    override fun states(observer: Observer<AuthState>): Disposable = store.states(observer)

    override fun labels(observer: Observer<AuthDialogAction>): Disposable = store.labels(observer)

    override fun init() {
        store.init()
    }

    override fun dispose() {
        store.dispose()
    }
}
