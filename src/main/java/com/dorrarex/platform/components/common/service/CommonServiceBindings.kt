package com.dorrarex.platform.components.common.service

import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.DirectDI
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.OnceTask

/** Binds a service as a singleton and adds that same instance to the OnceTask set that the service registry starts. */
inline fun <reified T : OnceTask> DI.Builder.bindCommonServiceSingleton(noinline creator: DirectDI.() -> T) {
    bindSingleton<T>(creator = creator)
    inBindSet<OnceTask> { add { provider { instance<T>() } } }
}
