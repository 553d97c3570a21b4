/*
 * Creates a new ComponentsHolder on every call, filling it with two DialogUtils instances and one
 * LockObject built from fixed integer arguments.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateDependencies
import unnamed.ComponentsHolder
import unnamed.DialogUtils
import unnamed.LockObject

internal class ComponentsFactory(
    private val holder: AppUpdateDependencies,
) : () -> ComponentsHolder {
    override fun invoke(): ComponentsHolder {
        return ComponentsHolder(
            DialogUtils(15),
            LockObject(16),
            DialogUtils(16),
        )
    }
}
