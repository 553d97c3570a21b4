/*
 * Builds an MVIKotlin store by delegating to the factory's store. Its initial state takes the
 * wizard's secret code options, and a new executor is made from the args on each factory call.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent

internal class SecretCodeStore(
    storeFactory: StoreFactory,
    mykWizardStateHolder: MykWizardStateHolder,
    args: SecretCodeComponent.Args,
    private val executorFactory: (SecretCodeComponent.Args) -> Executor<ConfirmEvent, Nothing, SecretCodeState, SecretCodeMessage, SecretCodeLabel>,
) : SecretCodeHandle,
    Store<ConfirmEvent, SecretCodeState, SecretCodeLabel> by storeFactory.create(
        name = SecretCodeHandle::class.simpleName,
        initialState = SecretCodeState(mykWizardStateHolder.secretCodeOptions!!, null),
        executorFactory = { executorFactory(args) },
        reducer = { reducer(it) },
    ) {
    /** The screen component's lifecycle, sent to the store as it passes (DefaultSecretCodeComponent). */
    sealed interface Intent : ConfirmEvent {
        object Created : Intent
        object Started : Intent
        object Stopped : Intent
        object Destroyed : Intent
    }
}
