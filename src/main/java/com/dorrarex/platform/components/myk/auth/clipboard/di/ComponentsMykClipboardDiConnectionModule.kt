/*
 * Registers the clipboard feature's DI bindings on top of the common UI connection module.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.di

import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.myk.auth.clipboard.ui.MykClipboardExecutor
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.ClipboardMarker
import unnamed.DiModule
import unnamed.FactoryStoreProvider
import unnamed.Marker
import unnamed.StoreProvider

class ComponentsMykClipboardDiConnectionModule(
    private val commonUiConnectionModule: CommonUiConnectionModule,
) : DiModule() {

    override fun DI.Builder.buildModule() {
        // importOnce stops the shared module from being imported a second time when another module
        // has already imported it.
        importOnce(commonUiConnectionModule)
        // bindProvider makes a new object on each request, and the store provider gets a Marker
        // provider, so it can draw fresh markers.
        bindProvider<StoreProvider> { FactoryStoreProvider(provider<Marker>()) }
        // Both ClipboardMarker arguments are resolved by type from the container.
        bindProvider<Marker> { ClipboardMarker(instance(), instance()) }
        bindProvider<MykClipboardExecutor> { MykClipboardExecutor() }
    }
}
