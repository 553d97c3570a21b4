package com.dorrarex.platform.components.common.coroutines

import org.kodein.di.DI
import org.kodein.di.bindSingleton

import unnamed.CoroutineDispatchers
import unnamed.ContinuationMarker
import unnamed.CoroutineContextHolder
import unnamed.DefaultDispatcherHolder
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.IoDispatcherHolder
import unnamed.MainDispatcherLoader

/**
 * DI connection module that binds the coroutine dispatchers provider.
 */
class CoroutinesDiConnectionModule(
    val mainDispatcher: CoroutineContextHolder = MainDispatcherLoader.dispatcher,
    val defaultDispatcher: ContinuationMarker = DefaultDispatcherHolder.dispatcher,
    val ioDispatcher: ContinuationMarker = IoDispatcherHolder.dispatcher,
) : DiModuleBase() {

    /**
     * Default arguments read the dispatcher holders once, when this module is constructed, not per
     * binding lookup.
     */
    override fun DI.Builder.buildModule() {
        // One provider instance is built on first request and shared by every consumer of this
        // container.
        bindSingleton<DispatchersProvider> {
            CoroutineDispatchers(mainDispatcher, defaultDispatcher, ioDispatcher)
        }
    }
}
