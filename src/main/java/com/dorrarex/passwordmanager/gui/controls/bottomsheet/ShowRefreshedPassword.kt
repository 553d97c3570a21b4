package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import unnamed.PassGenResult
import unnamed.PassGenView

// Pushes a newly regenerated password and its strength into the bottom sheet dialog.
internal class ShowRefreshedPassword(
    private val view: PassGenView
) : (PassGenResult) -> Unit {

    override fun invoke(result: PassGenResult) {
        val password = result.password
        (view as BottomPassGenDialog).run {
            this.password = password
            passwordTextView.setText(password, true)
            showStrength(result.strength)
        }
    }
}
