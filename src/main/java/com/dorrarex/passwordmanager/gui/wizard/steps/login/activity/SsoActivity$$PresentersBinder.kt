/*
 * Supplies SsoActivity's presenter fields as a new list that holds one PresenterFieldBinding built
 * with null, made again on each call.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.activity

import unnamed.PresenterField
import unnamed.PresenterFieldBinding
import unnamed.PresentersBinder

class `SsoActivity$$PresentersBinder` : PresentersBinder() {
    override fun getPresenterFields(): List<PresenterField> {
        val list = ArrayList<PresenterField>()
        list.add(PresenterFieldBinding(null))
        return list
    }
}
