/*
 * Accepts a Throwable and returns Unit with an empty body, ignoring the error.
 */
package com.dorrarex.iap.data.google

// Empty error callback from GoogleIapRepository.initialize
internal class GoogleIapRepositoryInitializeRes4(
    private val repository: GoogleIapRepository
) : Function1<Throwable, Unit> {
    
    override fun invoke(error: Throwable) {
    }
}
