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
import unnamed.ConnectionStatusChangeEvent
import unnamed.DisconnectedSource
import unnamed.EmailSource
import unnamed.MykConnectionInteractor
import unnamed.NewEmailAcquiredEvent

@OptIn(InternalMviKotlinApi::class)
internal class MykCardBootstrapper(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAccountInfoInteractor: AccountInfoInteractor
) : Bootstrapper<EmailSource> {
    /**
     * Held atomically so a consumer set by attach is visible to the collectors running on the main
     * dispatcher.
     */
    private val actionConsumerRef = atomic<((EmailSource) -> Unit)?>(null)

    private fun sendAction(action: EmailSource) {
        // Throws if attach has not been called, so attach must come before invoke.
        actionConsumerRef.value!!.invoke(action)
    }

    /**
     * Once dispose cancels this scope, invoke cannot start collecting again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun dispose() {
        scope.cancel()
    }

    override fun invoke() {
        scope.launch {
            // Connected and Changed both count as connected; every other status reports
            // disconnected.
            mykConnectionInteractor.status.collectLatest {
                when (it) {
                    is ConnectionStatusChangeEvent.Connected,
                    is ConnectionStatusChangeEvent.Changed -> {
                        sendAction(ConnectedSource)
                    }

                    else -> {
                        sendAction(DisconnectedSource)
                    }
                }
            }
        }

        scope.launch {
            mykAccountInfoInteractor.accountInfo().collectLatest { email ->
                sendAction(NewEmailAcquiredEvent(email.email))
            }
        }
    }

    override fun init(actionConsumer: (EmailSource) -> Unit) {
        actionConsumerRef.value = actionConsumer
    }

}
