/*
 * Reads the package name from the provider's context afresh on every call.
 */
package com.dorrarex.platform.components.common.deviceinfo.domain

internal class DeviceInfoProviderImplPackageName2(
    private val deviceInfoProvider: DeviceInfoProviderImpl
) : Function0<String> {


    override fun invoke(): String = deviceInfoProvider.context.packageName
}
