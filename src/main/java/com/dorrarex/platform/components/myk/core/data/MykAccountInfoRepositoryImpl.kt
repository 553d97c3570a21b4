/*
 * Turns the account-info wrapper's listener callbacks into suspending results, and saves the
 * e-mail and the last product state through MykDataStore. Each request builds a listener that
 * holds the coroutine's continuation and adds it to one of the wrapper's listener lists. It then
 * starts the wrapper request. If the coroutine is cancelled, the listener is taken back out of
 * that list.
 */
package com.dorrarex.platform.components.myk.core.data

import androidx.datastore.preferences.core.edit
import com.dorrarex.platform.components.myk.core.domain.models.ProductState
import com.dorrarex.platform.wrappers.myk.core.account.info.MykAccountInfoWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountProfile
import unnamed.AccountProfileInfoListener
import unnamed.MaskedEmailRequestCallback
import unnamed.MykAccountInfoRepository
import unnamed.MykConnectRepository
import unnamed.MykDataStore
import unnamed.OwnerEmailResult

internal class MykAccountInfoRepositoryImpl(
    internal val accountInfoWrapper: MykAccountInfoWrapper,
    internal val dataStore: MykDataStore,
    internal val connectRepository: MykConnectRepository
) : MykAccountInfoRepository {

    companion object {
        const val DEFAULT_FLAG = 0
        private val TAG = MykAccountInfoRepositoryImpl::class.simpleName
    }

    /** The signed-in account's e-mail is kept in the MyK data store. */
    override suspend fun saveEmail(email: String) = dataStore.saveEmail(email)

    /**
     * Запросить информацию об аккаунте.
     */
    suspend fun requestAccountProfileInfo(): Result<AccountProfile> =
        suspendCancellableCoroutine { continuation ->
            val listener = AccountProfileInfoListener(this, continuation)
            // The listener is in the list before the request is sent, so an immediate reply can
            // still reach it.
            accountInfoWrapper.accountProfileListeners.add(listener)
            // On cancellation the listener is taken out of accountProfileListeners, so it no
            // longer stays registered with the wrapper.
            continuation.invokeOnCancellation {
                accountInfoWrapper.accountProfileListeners.remove(listener)
            }

            accountInfoWrapper.requestAccountProfileInfo()
        }


    suspend fun requestMaskedEmail(email: String): Result<OwnerEmailResult> =
        suspendCancellableCoroutine { continuation ->
            val listener =
                MaskedEmailRequestCallback(this, continuation)
            accountInfoWrapper.maskedIdListeners.add(listener)
            // Here the request is sent before the cancellation handler is set, but the listener is
            // already in maskedIdListeners when the request goes out.
            accountInfoWrapper.requestMaskedId(email)
            continuation.invokeOnCancellation {
                accountInfoWrapper.maskedIdListeners.remove(listener)
            }
        }

    /**
     * Casts dataStore to MykDataStoreImpl, so any other MykDataStore implementation throws
     * ClassCastException. The state is kept by name under the data store's last-product-state key
     * (MykDataStoreImpl.saveLastProductStateSent), which lastProductStateSent reads back.
     */
    suspend fun saveLastProductStateSent(productState: ProductState) {
        val store = dataStore as MykDataStoreImpl
        // edit runs the write as one DataStore transaction. Its lambda parameter hides the outer
        // dataStore name and holds the mutable preferences. with(store) brings MykDataStoreImpl's
        // saveLastProductStateSent extension into scope so it can be called on them.
        store.dataStore.edit { dataStore ->
            with(store) { dataStore.saveLastProductStateSent(productState) }
        }
    }
}
