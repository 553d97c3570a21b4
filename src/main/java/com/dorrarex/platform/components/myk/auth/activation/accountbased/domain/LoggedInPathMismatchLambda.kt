/*
 * Suspending lambda for the logged-in path when the owner email did not match. It never suspends:
 * it reads the OwnerEmailSuccess stored by create and picks a scenario based on whether
 * linkActivationData.maskedEmail is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ActivationLinkData
import unnamed.ActivationLinkEmailMismatch
import unnamed.LoggedInAndLicenseOnOtherAccountScenario
import unnamed.OwnerEmailSuccess

internal class LoggedInPathMismatchLambda(
    private val linkActivationData: ActivationLinkData,
    private val interactor: AccountBasedLicenseInteractor,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<OwnerEmailSuccess, Continuation<AccountBasedLicenseScenario>, Any?> {
    var l0: Any? = null
    var label: Int = 0
    override fun invoke(p1: OwnerEmailSuccess, p2: Continuation<AccountBasedLicenseScenario>): Any? {
        // A fresh instance per call keeps l0 and label separate between callers.
        return (create(p1, p2) as LoggedInPathMismatchLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.l0 as OwnerEmailSuccess
        // The body has no suspension point, so only label 0 is valid.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows if the lambda was started with a failure.
        result.getOrThrow()
        val maskedEmail = linkActivationData.maskedEmail
        // When the link carries a masked email, the result is
        // ActivationLinkEmailMismatch(ownerEmail, maskedEmail, unconfirmed), where unconfirmed is
        // true only for MykConfirmationState.Unconfirmed.
        if(maskedEmail != null) {
            val ownerEmail = owner.ownerEmail
            val accountInfo = interactor.accountInfoInteractor as MykAccountInfoInteractorImpl
            val unconfirmed = accountInfo.confirmationState() == MykConfirmationState.Unconfirmed
            return ActivationLinkEmailMismatch(ownerEmail, maskedEmail, unconfirmed)
        }
        // Without a masked email the confirmation state is not read and only the owner email is
        // reported.
        val ownerEmail = owner.ownerEmail
        return LoggedInAndLicenseOnOtherAccountScenario(ownerEmail)
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = LoggedInPathMismatchLambda(linkActivationData, interactor, completion as Continuation<Any?>)
        lambda.l0 = value
        return lambda
    }
}
