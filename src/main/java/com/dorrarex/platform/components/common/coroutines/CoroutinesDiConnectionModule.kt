/*
 * Registers one shared DispatchersProvider in a Kodein DI module, built from the three dispatchers
 * given to the constructor, which default to the Main, Default and IO dispatchers so tests can
 * pass their own.
 */
package com.dorrarex.platform.components.common.coroutines

import org.kodein.di.DI
import org.kodein.di.bindSingleton

import unnamed.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher as ContinuationMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher as CoroutineContextHolder
import unnamed.DiModuleBase
import unnamed.DispatchersProvider

/**
 * DI connection module that binds the coroutine dispatchers provider.
 */
class CoroutinesDiConnectionModule(
    val mainDispatcher: CoroutineContextHolder = Dispatchers.Main,
    val defaultDispatcher: ContinuationMarker = Dispatchers.Default,
    val ioDispatcher: ContinuationMarker = Dispatchers.IO,
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        // Kodein runs this lambda once, on the first retrieval, and returns that same instance
        // afterwards.
        bindSingleton<DispatchersProvider> {
            // Arguments are passed in main, default, io order.
            CoroutineDispatchers(mainDispatcher, defaultDispatcher, ioDispatcher)
        }
    }
}
