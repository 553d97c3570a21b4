/*
 * Builds a new AppInfoProvider on every call, backed by a fresh AppInfoDataSource over the
 * dependencies' context, so nothing is cached here.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppInfoDataSource
import unnamed.AppInfoProvider
import unnamed.AppUpdateDependencies

internal class ClientFactory(private val holder: AppUpdateDependencies) : () -> AppInfoProvider {
    override fun invoke(): AppInfoProvider {
        return AppInfoProvider(
            AppInfoDataSource(holder.context),
        )
    }
}
