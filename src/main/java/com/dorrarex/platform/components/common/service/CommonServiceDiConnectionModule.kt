/*
 * A Kodein module that declares an empty set binding for OnceTask, so other modules can contribute
 * tasks to it. It also binds one singleton registry built over that set.
 */
package com.dorrarex.platform.components.common.service

import org.kodein.di.DI
import org.kodein.di.bindSet
import org.kodein.di.bindSingleton
import org.kodein.di.DirectDI
import org.kodein.di.instance
import unnamed.DiModuleBase
import unnamed.OnceTask
import unnamed.ServiceRegistry
import unnamed.RegistryContract as ServiceRegistryApi

class CommonServiceDiConnectionModule : DiModuleBase() {

    companion object {

        /**
         * Creates a [ServiceRegistry] over the set of [OnceTask] bound in DI.
         */
        fun createSetBinding(di: DirectDI): ServiceRegistry =
            ServiceRegistry(di.instance<Set<OnceTask>>())

    }

    override fun DI.Builder.buildModule() {
        // Without this declaration, the Set<OnceTask> lookup in createSetBinding has no binding to
        // resolve.
        bindSet<OnceTask>()

        // The singleton is created on first retrieval, reading the OnceTask set through the
        // DirectDI receiver.
        bindSingleton<ServiceRegistryApi> { createSetBinding(this) }
    }
}
