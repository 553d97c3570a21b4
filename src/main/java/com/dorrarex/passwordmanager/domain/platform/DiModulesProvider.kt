/*
 * Gathers the three injected connection modules into one collection in a fixed order (Android, CDN
 * configuration, app update), for code that needs them together.
 */
package com.dorrarex.passwordmanager.domain.platform

import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.di.core.DiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule

internal class DiModulesProvider(
    private val androidModule: AndroidDiConnectionModule,
    private val cdnModule: ComponentsConfigurationCdnDiConnectionModule,
    private val appUpdateModule: ComponentsAppUpdateDiConnectionModule
) : () -> Collection<DiConnectionModule> {
    override fun invoke(): Collection<DiConnectionModule> {
        // Each call builds a new read-only list that holds the same three module instances.
        return listOf(androidModule, cdnModule, appUpdateModule)
    }
}
