/*
 * Starts the auto-login check when the root component's lifecycle is created, putting the launched
 * job in a shared holder that the root's destroy handler cancels.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LifecycleAutoLoginObserver(
    private val lifecycle: Lifecycle,
    private val checkJobRef: Ref.ObjectRef<Job?>,
    private val rootComponent: KpmMykRootComponentImpl,
) : Lifecycle.Callbacks {

    override fun onCreate() {
        // One-shot callback: stop listening once the lifecycle is created
        lifecycle.unsubscribe(this)
        val autoLoginCheckDeferred = CheckAutoLoginArgs(rootComponent)
        // appScope outlives this lifecycle, hence the stored job.
        checkJobRef.element = rootComponent.appScope.launch(block = autoLoginCheckDeferred)
    }
}
