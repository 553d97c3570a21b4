/*
 * Forwards a rationale dialog result to PermissionRequestPresenter.handleRationaleResult together
 * with the presenter it was built for.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import unnamed.PermissionRequestPresenter

internal class RationaleResultReference(private val receiver: PermissionRequestPresenter) : (RationaleResult) -> Unit {
    override fun invoke(p1: RationaleResult) { PermissionRequestPresenter.handleRationaleResult(receiver, p1) }
}
