// Stand-in for the natives of AgreementsManager (libnative's store of agreement acceptance facts,
// which can't be had): the facts are kept in memory, one per agreement id, the last registered
// winning; an id with no fact reads as not accepted. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.bl.agreements.AcceptanceFact
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AgreementsManager::class)
class ShadowAgreementsManager {
    private val facts = LinkedHashMap<String, AcceptanceFact>()

    @Implementation
    protected fun nativeInit(serviceLocatorPtr: Long) = Unit

    @Implementation
    protected fun nativeGetAcceptanceFact(agreementKey: String): AcceptanceFact =
        synchronized(facts) { facts[agreementKey] } ?: AcceptanceFact(agreementKey, 0L, false, null)

    @Implementation
    protected fun nativeGetAllAcceptanceFacts(): Array<AcceptanceFact> =
        synchronized(facts) { facts.values.toTypedArray() }

    @Implementation
    protected fun nativeRegisterAcceptanceFact(fact: AcceptanceFact) {
        synchronized(facts) { facts[fact.agreementId] = fact }
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
