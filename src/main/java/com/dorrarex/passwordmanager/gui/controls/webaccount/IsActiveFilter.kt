package com.dorrarex.passwordmanager.gui.controls.webaccount

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity

// Keeps only the accounts that are currently active.
internal object IsActiveFilter : (WebAccountEntity) -> Boolean {

    override fun invoke(it: WebAccountEntity): Boolean = it.isActive
}
