/*
 * No-op success handler: the checking result is ignored and nothing happens.
 */
package com.dorrarex.passwordmanager.security

import unnamed.CheckingResult

object LoadDataAsyncSuccessHandler : (CheckingResult) -> Unit {
    override fun invoke(result: CheckingResult) = Unit
}
