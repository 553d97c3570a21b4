package com.dorrarex.passwordmanager.promo.domain

import unnamed.Logger
import unnamed.Logging

// The error is dropped; only the logger instance is read
internal object AllBannersErrorHandler : (Throwable) -> Unit by {
    /**
     * Returns normally for every Throwable, so nothing is rethrown from here.
     */
    val logger: Logger = Logging.logger
}
