/*
 * Accepts a Throwable and returns Unit with an empty body, doing nothing with it.
 */
package com.dorrarex.iap.data.google

// Empty error callback from GoogleIapRepository.tryToInitialize
internal class GoogleIapRepositoryTryToInitialize4(
    private val repository: GoogleIapRepository
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
    }
}
