/*
 * Accepts an InvisibleActivityState and returns Unit with an empty body, so invoking it has no
 * effect.
 */
package com.dorrarex.iap.data.google

import unnamed.InvisibleActivityState

// Empty callback from GoogleIapRepository.initialize
internal class GoogleIapRepositoryInitializeRes2(
    private val repository: GoogleIapRepository
) : Function1<InvisibleActivityState, Unit> {
    override fun invoke(state: InvisibleActivityState) {
    }
}
