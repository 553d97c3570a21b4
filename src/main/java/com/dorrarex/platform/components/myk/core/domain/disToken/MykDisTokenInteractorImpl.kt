/*
 * Implements DisTokenService by casting the repository to MykDisTokenRepositoryImpl and returning
 * its Result from getDisToken or invalidateDisToken unchanged.
 */
package com.dorrarex.platform.components.myk.core.domain.disToken

import com.dorrarex.platform.components.myk.core.data.MykDisTokenRepositoryImpl
import unnamed.DisTokenRepository
import unnamed.DisTokenOutcome
import unnamed.DisTokenService

/**
 * The repository must be a MykDisTokenRepositoryImpl; otherwise every call throws
 * ClassCastException.
 */
class MykDisTokenInteractorImpl(val repository: DisTokenRepository)
    : DisTokenService {

    override suspend fun getDisToken(): Result<DisTokenOutcome> {
        // The cast is checked on each call, not at construction, so a wrong repository type fails
        // only when a method is first used.
        return (repository as MykDisTokenRepositoryImpl).getDisToken()
    }

    override suspend fun invalidateDisToken(): Result<DisTokenOutcome> {
        return (repository as MykDisTokenRepositoryImpl).invalidateDisToken()
    }
}
