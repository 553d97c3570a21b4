/*
 * Logs a throwable's stack trace through AppUtils2 and does nothing else.
 */
package com.dorrarex.passwordmanager.share

import unnamed.AppUtils2

object ShareItemErrorHandler2 : Function1<Throwable?, Unit> {

    override fun invoke(p0: Throwable?) {
        AppUtils2.printStackTrace(p0)
    }
}
