/*
 * Handles both outcomes of a remote call. On success, and on error after converting the code and
 * message with RemoteProviderErrors.toRuStoreException, it first notifies through the connection
 * object and only then unbinds the service connection.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors
import unnamed.unbindServiceSafely

internal class RequestCallback(
    private val connection: ufb39,
    private val serviceConnection: ufb39,
) : g0.a() {
    override fun a() {
        connection.ᐪ.invoke()
        unbindServiceSafely(
            context = connection.ᐟ,
            connection = serviceConnection,
        )
    }

    override fun ᐟ(code: Int, errorMessage: String) {
        connection.ᒽ.invoke(
            RemoteProviderErrors.toRuStoreException(code, errorMessage)
        )
        unbindServiceSafely(
            context = connection.ᐟ,
            connection = serviceConnection,
        )
    }
}
