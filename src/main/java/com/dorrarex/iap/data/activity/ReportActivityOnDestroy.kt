/*
 * Emits Unit on ActivityEventBus.destroySubject so subscribers learn the activity was destroyed.
 */
package com.dorrarex.iap.data.activity

import unnamed.ActivityEventBus

internal object ReportActivityOnDestroy : () -> Unit {
    override fun invoke() {
        ActivityEventBus.destroySubject.onNext(Unit)
    }
}
