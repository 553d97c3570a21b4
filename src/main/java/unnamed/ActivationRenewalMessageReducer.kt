package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer

/** The renewal form before it is loaded, or when the load gave no form. */
object DefaultRenewalStatus : MarkerInterface22

/** No renewal request is running. */
object DefaultRenewalDetails : Marker3

/**
 * Applies ActivationRenewalExecutor's messages to RenewalState: the form is loading (RenewalFormClass)
 * or loaded (RenewalFormData), a submitted request is running (RenewalRequestClass) until its result
 * or error arrives (the result itself goes to the component as a label).
 */
class ActivationRenewalMessageReducer : Reducer<RenewalState, ActivationRenewalEvent> {
    override fun RenewalState.reduce(msg: ActivationRenewalEvent): RenewalState = when (msg) {
        ActivationRenewalEvent.RenewalFormLoading -> copy(renewalFormState = RenewalFormClass)
        is ActivationRenewalEvent.RenewalFormLoaded -> copy(renewalFormState = msg.form?.let(::RenewalFormData) ?: DefaultRenewalStatus)
        ActivationRenewalEvent.SubmitStarted -> copy(renewalRequestState = RenewalRequestClass)
        is ActivationRenewalEvent.ActivationResultReceived -> copy(renewalRequestState = DefaultRenewalDetails)
        is ActivationRenewalEvent.ActivationErrorReceived -> copy(renewalRequestState = DefaultRenewalDetails)
    }
}

/** The renewal store's reducer under the name ActivationRenewalFeatureImpl takes it by. */
typealias MessageReducer2 = ActivationRenewalMessageReducer
