/*
 * Unbinds the given service connection from the holder's context through unbindServiceSafely;
 * ServiceBindAction runs it on dispose, or at once.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection
import unnamed.ServiceHolder
import unnamed.unbindServiceSafely

internal class ServiceUnbindAction(
    private val manager: ServiceHolder,
    private val connection: ServiceConnection,
) : () -> Unit {
    override fun invoke() {
        unbindServiceSafely(
            context = manager.context,
            connection = connection,
        )
    }
}
