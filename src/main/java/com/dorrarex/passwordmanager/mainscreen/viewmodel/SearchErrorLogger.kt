package com.dorrarex.passwordmanager.mainscreen.viewmodel

/**
 * Error callback of the search flow, the error is not processed further
 */
private object SearchErrorLogger : (Throwable) -> Unit {
    /**
     * The throwable is ignored, and no state changes when the search fails.
     */
    override fun invoke(e: Throwable) {
    }
}
