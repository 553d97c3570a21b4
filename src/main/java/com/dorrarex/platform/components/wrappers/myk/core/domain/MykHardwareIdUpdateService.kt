/*
 * Keeps the connect wrapper re-registered with the current raw hardware id. Each execute call
 * cancels any earlier collection and launches a new one on the main dispatcher, and collectLatest
 * cancels an unfinished re-registration as soon as a newer id arrives.
 */
package com.dorrarex.platform.components.wrappers.myk.core.domain

import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.DispatchersProvider
import unnamed.HardwareIdProvider
import unnamed.OnceTask

class MykHardwareIdUpdateService(
    private val mykConnectWrapper: MykConnectWrapper,
    private val hardwareIdProvider: HardwareIdProvider,
    dispatchersProvider: DispatchersProvider
) : OnceTask() {

    /**
     * Holds the running collection so the next execute can cancel it. It is null until execute
     * first runs.
     */
    private var job: Job? = null
    private val scope = CoroutineScope(dispatchersProvider.main)

    @Synchronized
    override fun execute() {
        // Restart the subscription so only one collector re-registers on hardware id changes
        job?.cancel()
        job = scope.launch {
            hardwareIdProvider
                .getHardwareIdFlow()
                .collectLatest { hardwareId ->
                    mykConnectWrapper.reRegisterWithHardwareHash(hardwareId.hardwareIdRaw)
                }
        }
    }
}
