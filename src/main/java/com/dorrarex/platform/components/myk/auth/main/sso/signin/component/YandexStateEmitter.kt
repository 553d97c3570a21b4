/*
 * Logs each Yandex error type it receives and passes it downstream wrapped in NewYandexState.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import kotlinx.coroutines.flow.FlowCollector
import unnamed.*

class YandexStateEmitter(
    val downstream: FlowCollector<NewYandexState>,
) : FlowCollector<YandexErrorType> {

    override suspend fun emit(newState: YandexErrorType) {
        Logger.d("New Yandex State $newState")
        // Suspends until the downstream collector accepts it.
        downstream.emit(NewYandexState(newState))
    }
}
