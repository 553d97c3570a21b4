/*
 * Creates the u96e3u7d93u672cu7fa9 object for one emitter, passing the holder's context, its
 * package name, and actions that complete or fail that emitter.
 */
package ru.rustore.sdk.appupdate

import unnamed.ServiceHolder
import unnamed.SingleEmitter

internal class ServiceRequestAction(
    private val holder: ServiceHolder,
) : (SingleEmitter<Unit>) -> u96e3u7d93u672cu7fa9 {
    override fun invoke(emitter: SingleEmitter<Unit>): u96e3u7d93u672cu7fa9 {
        val context = holder.context
        return u96e3u7d93u672cu7fa9(
            context,
            context.packageName,
            EmitterCompleteAction(emitter),
            EmitterErrorAction(emitter),
        )
    }
}
