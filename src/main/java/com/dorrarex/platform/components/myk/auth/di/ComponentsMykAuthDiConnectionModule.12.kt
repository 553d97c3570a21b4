package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.instance
import unnamed.DiModuleBase
import unnamed.MykAuthDependency

class ComponentsMykAuthDiConnectionModule(
    private val commonUiConnectionModule: CommonUiConnectionModule,
    private val componentsMykDiConnectionModule: ComponentsMykDiConnectionModule,
    private val activationCodeDiConnectionModule: ComponentsActivationCodeDiConnectionModule,
    private val ssoDiConnectionModule: SsoDiConnectionModule,
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        // Each connection module is imported at most once, so one shared by several modules does
        // not add its bindings twice.
        importOnce(commonUiConnectionModule)
        importOnce(componentsMykDiConnectionModule)
        importOnce(ssoDiConnectionModule)
        importOnce(activationCodeDiConnectionModule)

        // A new MykAuthDependency is built on every retrieval; its argument is resolved from this
        // container, so it must be bound here or in an import above.
        bindProvider<MykAuthDependency> { MykAuthDependency(instance()) }

        buildMykAgreement()
        buildMykActivation()
        buildMykMain()
        buildDialogs()
        buildCards()
    }
}
