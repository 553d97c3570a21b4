/*
 * Consumer that accepts an ActivityResult and ignores it, doing nothing when invoked.
 */
package com.dorrarex.iap.data.activity

import unnamed.ActivityResult

internal object WaitOnActivityResultIgnoreResult : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {}
}
