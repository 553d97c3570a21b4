/*
 * Maps the denied dialog's boolean answer onto the presenter's resultSubject: true emits SKIPPED
 * and false emits DENIED_FOREVER.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import unnamed.PermissionRequestPresenter

internal class DeniedResultReference(private val receiver: PermissionRequestPresenter) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(receiver.resultSubject) {
            if (p1) this.onNext(PermissionResult.SKIPPED) else this.onNext(PermissionResult.DENIED_FOREVER)
        }
    }
}
