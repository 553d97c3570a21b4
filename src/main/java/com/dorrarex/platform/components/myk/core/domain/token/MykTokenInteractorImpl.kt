/*
 * Passes a token request straight to the repository and returns its Result unchanged.
 */
package com.dorrarex.platform.components.myk.core.domain.token

import unnamed.MykRepository
import unnamed.TokenResponse

internal class MykTokenInteractorImpl(
    val mykRepository: MykRepository,
) {
    suspend fun requestToken(): Result<TokenResponse> = mykRepository.requestToken("")
}
