/*
 * Passes a RationaleResult to PermissionRequestPresenter.handleRationaleResult with its stored
 * presenter; PermissionRequestCallable uses it for the rationale dialog.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import unnamed.PermissionRequestPresenter

internal class RationaleResultRequestReference(private val receiver: PermissionRequestPresenter) : (RationaleResult) -> Unit {
    override fun invoke(p1: RationaleResult) { PermissionRequestPresenter.handleRationaleResult(receiver, p1) }
}
