/*
 * Returns SDK metadata as a string map holding a fixed SDK name and version plus the SDK type read
 * from the global SdkConfigHolder configuration.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.config.SdkType
import unnamed.SdkConfigHolder
import unnamed.SdkInfoComponent

public class SdkInfoProvider(
    private val manager: SdkInfoComponent,
) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val appLabel = manager.remote.dialogUtils
        val sdkType: SdkType = SdkConfigHolder.get(null).sdkType

        return mapOf(
            "sdkName" to "ru.rustore.sdk:appupdate",
            "sdkType" to sdkType.value,
            "sdkVersion" to "7.0.0",
        )
    }
}
