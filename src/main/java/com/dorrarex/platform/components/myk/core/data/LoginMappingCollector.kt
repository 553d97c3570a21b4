/*
 * Fills in a blank email from the native wrapper's login before forwarding it, and saves the
 * substitute to the data store so later reads see it.
 */
package com.dorrarex.platform.components.myk.core.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmailAddress

/**
 *  Replaces an empty email with the wrapper's login, stores it and passes it downstream.
 */
internal class LoginMappingCollector(
    private val downstream: FlowCollector<EmailAddress>,
    private val parentFlow: MykAccountInfoRepositoryImpl,
) : FlowCollector<EmailAddress> {

    override suspend fun emit(originalEmail: EmailAddress) {

        var email: String = originalEmail.email

        // Only an empty string triggers the lookup, and the casts throw ClassCastException if the
        // repository or data store is a different implementation.
        if (email.isEmpty()){
            val connectRepositoryImpl = parentFlow.connectRepository as MykConnectRepositoryImpl
            val nativeWrapper = connectRepositoryImpl.nativeWrapper

            val loginNative = synchronized(nativeWrapper) {
                nativeWrapper.loginNative
            }
            // A null login leaves the email empty, and nothing is saved.
            if (loginNative !== null) {
                val mykDataStoreImpl = parentFlow.dataStore as MykDataStoreImpl
                email = loginNative
                mykDataStoreImpl.saveEmail(email = email)
            }
        }

        downstream.emit(EmailAddress(email))
    }
}
