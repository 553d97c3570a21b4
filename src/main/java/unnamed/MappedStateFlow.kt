package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A sign-in interactor's state stream turned into SSO sign-in intents (SsoInteractorsBinder binds
 * it to the store): kind 3 Yandex, 4 Facebook, 5 web, 6 Google.
 */
class MappedStateFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<SignInIntent> {
    override suspend fun collect(collector: FlowCollector<SignInIntent>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    3 -> NewYandexState(value as YandexState)
                    4 -> NewFacebookState(value as FacebookState)
                    5 -> NewWebState(value as WebState)
                    else -> NewGoogleState(value as GoogleState)
                }
            )
        }
    }
}
