/*
 * Looks up the ServiceRegistry entry for the dependencies' context and returns its value, typed
 * only as Any.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateDependencies
import unnamed.ServiceRegistry

public class ContextServiceProvider(
    private val holder: AppUpdateDependencies,
) : () -> Any {
    override fun invoke(): Any {
        return ServiceRegistry.get(holder.context).value
    }
}
