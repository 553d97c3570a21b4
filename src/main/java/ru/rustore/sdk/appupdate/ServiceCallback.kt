/*
 * On success or error, first reports the result through the connection object, turning error codes
 * into a RuStoreException with RemoteProviderErrors, then unbinds the service connection safely.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors
import unnamed.unbindServiceSafely

internal class ServiceCallback(
    private val connection: u141f,
    private val serviceConnection: u141f,
) : g0.a() {
    override fun a() {
        connection.ᐪ.invoke()
        unbindServiceSafely(
            context = connection.ᐟ,
            connection = serviceConnection,
        )
    }

    override fun ᐟ(code: Int, errorMessage: String) {
        connection.ᒽ.invoke(RemoteProviderErrors.toRuStoreException(code, errorMessage))
        unbindServiceSafely(
            context = connection.ᐟ,
            connection = serviceConnection,
        )
    }
}
