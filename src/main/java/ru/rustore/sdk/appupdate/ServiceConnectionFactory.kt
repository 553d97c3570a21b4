/*
 * Builds an InfoServiceConnection for each emitter, so a single Unit emitter receives both the
 * success and the error outcome.
 */
package ru.rustore.sdk.appupdate

import unnamed.ContextProvider
import unnamed.SingleEmitter

internal class ServiceConnectionFactory(
    private val contextProvider: ContextProvider
) : (SingleEmitter<Unit>) -> InfoServiceConnection {

    override fun invoke(emitter: SingleEmitter<Unit>): InfoServiceConnection {
        val context = contextProvider.context
        return InfoServiceConnection(
            context = context,
            applicationId = context.packageName,
            onSuccess = UnitEmitterAction(emitter),
            onError = ErrorEmitterAction(emitter),
        )
    }
}
