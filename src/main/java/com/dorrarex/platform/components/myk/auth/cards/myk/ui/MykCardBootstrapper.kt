/*
 * Feeds an MVIKotlin store with EmailSource actions drawn from two streams: the connection status
 * and the account info. The store must call init first to hand over its action consumer, then
 * invoke to start collecting, and dispose to stop. invoke launches one coroutine per stream on a
 * Main-dispatcher scope that this object owns, and both coroutines send through sendAction, which
 * reads the consumer that init stored.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.ui

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import com.arkivanov.mvikotlin.core.utils.internal.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AccountInfoInteractor
import unnamed.ConnectedSource
import unnamed.ConnectionStatusChangeEvent2
import unnamed.DisconnectedSource
import unnamed.EmailSource
import unnamed.MykConnectionInteractor
import unnamed.MykConnectionStatusProvider
import unnamed.NewEmailAcquiredEvent
import unnamed.RegistrationCompletedStatus

@OptIn(InternalMviKotlinApi::class)
internal class MykCardBootstrapper(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAccountInfoInteractor: AccountInfoInteractor
) : Bootstrapper<EmailSource> {
    /**
     * Stays null until init runs, so an action sent before then makes sendAction throw a
     * NullPointerException through the !! below.
     */
    private val actionConsumerRef = atomic<((EmailSource) -> Unit)?>(null)

    private fun sendAction(action: EmailSource) {
        actionConsumerRef.value!!.invoke(action)
    }

    /**
     * Cancelling this scope in dispose stops both collectors that invoke started.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun dispose() {
        scope.cancel()
    }

    override fun invoke() {
        scope.launch {
            // Connected and Registered both count as connected (the two statuses that complete
            // registration, as isRegistrationCompletedFlow reads them); every other status reports
            // disconnected. The interactor implementation is the status provider.
            (mykConnectionInteractor as MykConnectionStatusProvider).statusChannel.collectLatest {
                when (it) {
                    is RegistrationCompletedStatus,
                    is ConnectionStatusChangeEvent2 -> {
                        sendAction(ConnectedSource)
                    }

                    else -> {
                        sendAction(DisconnectedSource)
                    }
                }
            }
        }

        scope.launch {
            // Each account info value is forwarded as its email only; collectLatest cancels
            // handling of an older value if a newer one arrives first.
            mykAccountInfoInteractor.accountInfo().collectLatest { email ->
                sendAction(NewEmailAcquiredEvent(email.email))
            }
        }
    }

    override fun init(actionConsumer: (EmailSource) -> Unit) {
        actionConsumerRef.value = actionConsumer
    }

}
