/*
 * Drives billing initialization in two steps: invoke wraps InitializeCallable in a completable
 * that runs on the connector's scheduler, and tryToInitialize is the blocking connect step.
 * tryToInitialize reads the repository's isInitialized flag first, and only when it is unset does
 * it build the StartConnectionSource chain and wait for its outcome.
 */
package com.dorrarex.iap.data.google

import unnamed.CallableCompletable
import unnamed.EmptyCompletable
import unnamed.FunctionConsumer
import unnamed.HmsConnector
import unnamed.PeekCompletable
import unnamed.RepositoryCallback
import unnamed.RxCompletableSource
import unnamed.StartConnectionSource

// Lambda from GoogleIapRepository.initialize: runs the initialization on the connector's scheduler
internal class GoogleIapRepositoryInitializeRes1(
    private val repository: GoogleIapRepository
) : Function1<Boolean, RxCompletableSource> {

    /**
     * Both subscription and observation use the HmsConnector's scheduler; a connector of any other
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(isReady: Boolean): RxCompletableSource {
        return CallableCompletable(InitializeCallable(repository, 0), 1)
            .subscribeOn((repository.connector as HmsConnector).scheduler)
            .observeOn((repository.connector as HmsConnector).scheduler)
    }

    companion object {
        /**
         * Connects the billing client unless it is already initialized
         * and rethrows the error the connection ended with.
         */
        @JvmStatic
        fun tryToInitialize(repository: GoogleIapRepository): Any? {
            // Already initialized, so the empty completable is returned and no connection is
            // started.
            if (repository.isInitialized.get()) {
                return EmptyCompletable.INSTANCE
            }
            // On completion RepositoryCallback with mode 0 runs, and on error
            // GoogleIapRepositoryTryToInitialize4 is called, before blockingGetError hands back
            // the outcome.
            val error = PeekCompletable(
                io.reactivex.internal.operators.completable.ufb1d(StartConnectionSource(repository), 0),
                FunctionConsumer(GoogleIapRepositoryTryToInitialize2(repository), 0),
                io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`ᐟ`,
                io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`יּ`
            ).doOnComplete(RepositoryCallback(repository, 0))
                .doOnError(FunctionConsumer(GoogleIapRepositoryTryToInitialize4(repository), 1))
                .blockingGetError()
            // blockingGetError gives null when the chain completes, so a non-null value means the
            // connection failed and the caller sees that Throwable.
            if (error != null) {
                throw error
            }
            return null
        }
    }
}
