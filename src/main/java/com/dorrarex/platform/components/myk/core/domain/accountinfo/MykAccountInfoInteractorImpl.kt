/*
 * Links the account connection to the licensing state. While registration is complete, each change
 * in the license ticket, ticket status or license state is mapped to a ProductState. That state is
 * sent to the account service only when it differs from the last state saved as sent. The other
 * methods pass calls through to the account-info repository, its data store and the native wrapper
 * behind its connect repository, or read the application label. Every collaborator is cast to its
 * concrete implementation, so any other implementation fails with ClassCastException.
 */
package com.dorrarex.platform.components.myk.core.domain.accountinfo

import unnamed.AppComponent
import unnamed.DependencyProvider
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.licenseinterop.MykLicenseInteropInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import com.dorrarex.platform.components.myk.core.domain.models.ProductState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import unnamed.AccountInfoGateway
import unnamed.AccountInfoInteractor
import unnamed.MykAccountInfoRepository as ConfigurationService
import unnamed.RegistrationCompletedStatus
import unnamed.CoroutineDispatchers
import unnamed.DispatchersProvider
import unnamed.EmailAddress
import unnamed.MykRepository
import unnamed.Ticket

internal class MykAccountInfoInteractorImpl(
    private val mykRepository: MykRepository,
    internal val mykAccountInfoRepository: ConfigurationService,
    licenseInteropInteractor: AccountInfoGateway,
    dispatchersProvider: DispatchersProvider
) : AccountInfoInteractor {

    init {
        val scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)
        // A null licenseSource gives null here, and then no license monitoring starts. A non-null
        // source of any other type throws on the cast.
        val licenseActivationInteractor =
            (licenseInteropInteractor as MykLicenseInteropInteractorImpl).licenseSource as LicenseActivationInteractor?
        val licenseFlow = licenseActivationInteractor?.licenseFlow
        val ticketStatusFlow = licenseActivationInteractor?.getTicketStatusFlow()
        val licenseStateFlow = licenseActivationInteractor?.getLicenseStateFlow()
        // Re-evaluate the product state while connected, whenever the license data changes
        if (licenseFlow != null && ticketStatusFlow != null && licenseStateFlow != null) {
            // combine first emits once each of the four flows has produced a value, then again
            // whenever any one of them changes. distinctUntilChanged stops repeated equal values
            // from re-running the check. Emissions while the connection status is not
            // RegistrationCompletedStatus do nothing. Collection runs on the main dispatcher for
            // as long as the scope is active.
            combine(
                (mykRepository as MykRepositoryImpl).connectionStatus.distinctUntilChanged(),
                licenseFlow.distinctUntilChanged(),
                ticketStatusFlow.distinctUntilChanged(),
                licenseStateFlow.distinctUntilChanged()
            ) { connStatus, ticket, ticketStatus, licenseState ->
                if (connStatus is RegistrationCompletedStatus) {
                    refreshProductStatus(ticket, ticketStatus, licenseState)
                }
            }.launchIn(scope)
        }
    }

    /**
     * Called only from the combined flow started in init.
     */
    private suspend fun refreshProductStatus(
        licenseTicket: Ticket?,
        ticketStatus: LicenseTicketStatus?,
        licenseState: LicenseState
    ) {
        // A missing ticket always gives Critical. With a ticket, Valid with RefreshRequired gives
        // Warning. Valid with any other status, null included, gives Normal. LicenseCountExceeded
        // gives Warning, and every other license state gives Critical.
        val productState =
            if (licenseTicket != null) {
                when (licenseState) {
                    LicenseState.Valid -> when (ticketStatus) {
                        LicenseTicketStatus.RefreshRequired -> ProductState.Warning
                        else -> ProductState.Normal
                    }
                    LicenseState.LicenseCountExceeded -> ProductState.Warning
                    else -> ProductState.Critical
                }
            } else {
                ProductState.Critical
            }

        val accountInfoRepository = mykAccountInfoRepository as MykAccountInfoRepositoryImpl
        // Compares against the first value of the stored last-sent state, so an unchanged state is
        // not sent again. The new state is saved only after sendProductState returns, so a send
        // that throws leaves the previous value stored.
        if ((accountInfoRepository.dataStore as MykDataStoreImpl).lastProductStateSent.first() != productState) {
            (mykRepository as MykRepositoryImpl).sendProductState(productState, emptyList())
            accountInfoRepository.saveLastProductStateSent(productState)
        }
    }

    /** The product the support message names: the application's label. */
    fun getProductName(): String {
        // Takes the context from the main dependency component and resolves the application label
        // through the package manager, returning it as a String.
        val context = (DependencyProvider.main() as AppComponent).module.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    override suspend fun requestMaskedEmail(email: String) =
        (mykAccountInfoRepository as MykAccountInfoRepositoryImpl).requestMaskedEmail(email)

    suspend fun requestAccountProfileInfo() =
        (mykAccountInfoRepository as MykAccountInfoRepositoryImpl).requestAccountProfileInfo()

    /**
     * Sends directly, without comparing against or updating the stored last-sent state. A later
     * refresh still compares against the state it saved itself, so it may send a value this call
     * has already sent.
     */
    override suspend fun sendProductState(productState: ProductState) =
        (mykRepository as MykRepositoryImpl).sendProductState(productState, emptyList())

    // Native codes: 0 - unconfirmed, 1 - confirmed
    override fun confirmationState(): MykConfirmationState =
        when (((mykAccountInfoRepository as MykAccountInfoRepositoryImpl).connectRepository as MykConnectRepositoryImpl)
            .nativeWrapper.getConfirmationState()) {
            0 -> MykConfirmationState.Unconfirmed
            1 -> MykConfirmationState.Confirmed
            else -> MykConfirmationState.Unknown
        }

    /**
     * Returns the data store's email flow itself, so collectors see every value stored there.
     */
    override fun accountInfo(): Flow<EmailAddress> =
        ((mykAccountInfoRepository as MykAccountInfoRepositoryImpl).dataStore as MykDataStoreImpl).email

    override fun userId(): String? {
        val wrapper = ((mykAccountInfoRepository as MykAccountInfoRepositoryImpl).connectRepository as MykConnectRepositoryImpl)
            .nativeWrapper
        // Holds the wrapper's monitor during the native call, which serializes it with any other
        // code that synchronizes on the same wrapper object.
        return synchronized(wrapper) {
            wrapper.getUserIdNative()
        }
    }
}
