/*
 * Error callback that prints the throwable's stack trace; refreshResultObservable uses it in
 * doOnError.
 */
package com.dorrarex.passwordmanager.security.data

import unnamed.printStackTrace

internal object InsecureDataRepositoryImplRefreshResultObservable2 : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        printStackTrace(th)
    }
}
