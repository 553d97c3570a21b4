/*
 * Wraps the given slot navigation as a plain () -> Unit callback that closes whatever child the
 * slot holds.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.dismiss

internal class DismissDialogAction(
    private val navigation: SlotNavigation<*>
) : () -> Unit {

    override fun invoke() {
        navigation.dismiss()
    }
}
