package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import kotlinx.coroutines.delay
import unnamed.ChangeCaptchaInput
import unnamed.LoadingProgressState
import unnamed.SetProviders

/**
 * Loads the providers and shows the connected ones, if any.
 * Otherwise waits briefly, hides the progress and emits the captcha input event.
 */
internal suspend fun MykSsoSignInExecutor.executeAction(): Unit {
    // Progress is shown before the provider load, which suspends.
    emitState(LoadingProgressState(true))
    val connectedProviders = webLoginInteractor.authUisRepository.loadProviders()

    // The fallback branch runs only when no provider is connected, including an empty list;
    // otherwise only connected provider ids are emitted.
    connectedProviders
        .any { (_, connected) -> connected }
        .takeIf { it }
        ?.let { _ ->
            connectedProviders
                .filter { (_, connected) -> connected }
                .map { (id, _) -> id }
                .let { SetProviders(providerTypes = it) }
                .run { emitState(this) }
        }
        ?: run {
            // In the no-provider branch, progress is hidden only after a 200 ms pause, then the
            // captcha input is requested.
            delay(200L)
            emitState(LoadingProgressState(false))
            emitEvent(ChangeCaptchaInput(isLoading = true, isSkipVisible = args.showAuthSkip))
        }
}
