/*
 * Stores the new touch ID state on the use case and emits a rebuilt state through its subject.
 */
package com.dorrarex.passwordmanager.promo.usecase.fingerprint

import unnamed.EventTracker

class TouchIdStateListener(
    private val useCase: ShowTouchIdBannerUseCase
) : (Boolean) -> Unit {

    override fun invoke(newState: Boolean) {
        // The old flag is read before it is overwritten below, so the event is sent only when the
        // state changes from enabled to disabled.
        if (useCase.touchIdEnabled && !newState) {
            EventTracker.newEvent().addParam(19, 0).send()
        }
        useCase.touchIdEnabled = newState
        useCase.subject.onNext(useCase.buildState())
    }
}
