package com.dorrarex.platform.components.appupdate.impl.presentation.install

import kotlinx.coroutines.flow.FlowCollector
import unnamed.IdleInstallState
import unnamed.InstallState

/**
 * Emitter, which passes down only [InstallState] updates
 * other than [IdleInstallState].
 *
 * @param downstream downstream emitter that receives the states which are not skipped.
 * */
class InstallStateFilter(
    val downstream: FlowCollector<InstallState>,
) : FlowCollector<InstallState> {

    override suspend fun emit(value: InstallState) {
        // Idle states are dropped by equality; every other state, repeats included, goes
        // downstream unchanged and in order.
        if (value != IdleInstallState) {
            downstream.emit(value)
        }
    }
}
