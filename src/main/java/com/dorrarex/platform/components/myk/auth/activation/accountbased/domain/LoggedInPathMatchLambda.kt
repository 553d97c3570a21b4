/*
 * Suspending lambda that builds the scenario for a logged-in user whose owner email matched. It
 * reads ownerEmail from the OwnerEmailSuccess given to create, suspends once on a flow built from
 * the account data store, then combines the returned EmailAddress with the current confirmation
 * state into ActivationLinkLoggedInEmailMatch2; label 0 is the first entry and label 1 the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.ᴶ
import kotlinx.coroutines.flow.ᵋ
import unnamed.ActivationLinkLoggedInEmailMatch2
import unnamed.EmailAddress
import unnamed.FilteredFlowCollector
import unnamed.OwnerEmailSuccess

internal class LoggedInPathMatchLambda(
    private val interactor: AccountBasedLicenseInteractor,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OwnerEmailSuccess, Continuation<AccountBasedLicenseScenario>, Any?> {
    var l0: Any? = null
    var l1: Any? = null
    var label: Int = 0
    override fun invoke(p1: OwnerEmailSuccess, p2: Continuation<AccountBasedLicenseScenario>): Any? {
        // Each call gets a fresh instance from create, so the argument and label are not shared
        // between calls.
        return (create(p1, p2) as LoggedInPathMatchLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.l0 as OwnerEmailSuccess?
        val ownerEmail: String
        val value: Any?
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value on entry is rejected.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the email saved before suspending is restored and the flow's value is
            // taken from result, which rethrows if the flow failed.
            ownerEmail = l1 as String
            value = result.getOrThrow()
        } else {
            result.getOrThrow()
            ownerEmail = owner!!.ownerEmail
            // These casts require these concrete implementations; any other implementation throws
            // ClassCastException here.
            val accountInfo = interactor.accountInfoInteractor as MykAccountInfoInteractorImpl
            val repository = accountInfo.mykRepository as MykAccountInfoRepositoryImpl
            val dataStoreImpl = repository.accountInfoWrapper as MykDataStoreImpl
            val dataStore = dataStoreImpl.dataStore
            val filtered = FilteredFlowCollector(10, dataStore, repository)
            val flow = filtered.ᴶ()
            // The owner object is dropped and only its email is kept in l1, so it is still
            // available when the lambda resumes.
            l0 = null
            l1 = ownerEmail
            label = 1
            // Runs the suspending flow call with this lambda as its continuation; it resumes here with label 1.
            value = (suspend { flow.ᵋ() }).startCoroutineUninterceptedOrReturn(this)
            // On suspension this returns at once; the value arrives later through invokeSuspend
            // with label 1.
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val accountEmail = (value as EmailAddress).email
        val confirmationInfo = interactor.accountInfoInteractor as MykAccountInfoInteractorImpl
        // True only for MykConfirmationState.Unconfirmed, false for any other state.
        val unconfirmed = confirmationInfo.confirmationState() == MykConfirmationState.Unconfirmed
        return ActivationLinkLoggedInEmailMatch2(ownerEmail, accountEmail, unconfirmed)
    }
    /**
     * Copies the constructor arguments and stores the OwnerEmailSuccess in l0 for invokeSuspend to
     * read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = LoggedInPathMatchLambda(interactor, completion as Continuation<Any?>)
        lambda.l0 = value
        return lambda
    }
}
