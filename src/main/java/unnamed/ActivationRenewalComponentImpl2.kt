package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor

/**
 * The renewal store, built when this object is constructed. The bootstrapper asks the executor to
 * load the renewal form of args once the store starts, and the store is named after the renewal
 * component.
 */
internal class ActivationRenewalFeatureImpl(
    storeFactory: ActivationAnalytics,
    executor: ActivationRenewalExecutor,
    reducer: MessageReducer2,
    args: ActivationRenewalComponent.Args,
) : ActivationRenewalStore,
    Store<ActivationRenewalIntent, RenewalState, ActivationRenewalResult> by storeFactory.create(
        name = ActivationRenewalComponentImpl::class.simpleName,
        initialState = RenewalState(DefaultRenewalStatus, DefaultRenewalDetails),
        bootstrapper = coroutineBootstrapper { dispatch(ActivationRenewalAction.GetRenewalForm(args.renewalForm)) },
        executorFactory = { executor },
        reducer = reducer
    )
