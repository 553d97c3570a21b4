/*
 * Keeps one ActivityResult and pushes that same result onto ActivityEventBus.resultSubject each
 * time it is invoked.
 */
package com.dorrarex.iap.data.activity

import unnamed.ActivityEventBus
import unnamed.ActivityResult

internal class ReportActivityResult(private val activityResult: ActivityResult) : () -> Unit {
    override fun invoke() {
        ActivityEventBus.resultSubject.onNext(activityResult)
    }
}
