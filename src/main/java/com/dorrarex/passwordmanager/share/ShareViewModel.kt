package com.dorrarex.passwordmanager.share

/** Handles the events of the share flow (ShareViewModelImpl). */
interface ShareViewModel {
    fun handleEvent(event: ShareEvent)
}
