/*
 * Builds one MykAccountState snapshot. It merges the caller's account status, connection status
 * and email with the masked email and confirmation state from the account-info interactor. It also
 * adds the anonymous state read from the native wrapper behind the connection repository.
 */
package com.dorrarex.platform.components.myk.core.domain.auth

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountAnonymousState
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountAnonymousStateNative
import unnamed.AccountStatus
import unnamed.MykAccountState
import unnamed.MykConnectionStatus
import unnamed.MykInteractorsImpl

class MyKAccountStateUseCaseImplInvoke(
    private val interactors: MykInteractorsImpl
) {

    suspend operator fun invoke(
        accountStatus: AccountStatus,
        connectionStatus: MykConnectionStatus,
        email: String
    ): MykAccountState {
        // Each `as` cast here and below throws ClassCastException if the interactors hold a
        // different implementation.
        val accountInfoInteractor = interactors.accountInfoInteractor as MykAccountInfoInteractorImpl
        // A null masked email becomes an empty string, so the resulting state never carries null
        // here.
        val maskedEmail = accountInfoInteractor.maskedEmail().orEmpty()
        val confirmationState = accountInfoInteractor.confirmationState()
        val connectionInteractor =  interactors.mykConnectionInteractor as MykConnectionInteractorImpl
        // Casts through MykRepositoryImpl to MykConnectRepositoryImpl to reach its nativeWrapper.
        val connectionRepo = (connectionInteractor.mykRepository as MykRepositoryImpl).connectionRepository as MykConnectRepositoryImpl
        val anonymousStateNative = connectionRepo.nativeWrapper.accountAnonymousState()
        // Maps native states one-to-one onto the domain enum; with no else branch, a new native
        // value breaks compilation until mapped.
        val anonymousState = when (anonymousStateNative) {
            MykAccountAnonymousStateNative.Anonymous ->
                MykAccountAnonymousState.Anonymous
            MykAccountAnonymousStateNative.Generic ->
                MykAccountAnonymousState.Generic
            MykAccountAnonymousStateNative.Unknown ->
                MykAccountAnonymousState.Unknown
        }
        // Arguments are positional, so their order must follow MykAccountState's constructor
        // parameters.
        return MykAccountState(
            email,
            maskedEmail,
            accountStatus,
            connectionStatus,
            confirmationState,
            anonymousState
        )
    }
}
