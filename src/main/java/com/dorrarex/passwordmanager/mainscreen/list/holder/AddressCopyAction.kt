package com.dorrarex.passwordmanager.mainscreen.list.holder

import unnamed.DetailsItem
import unnamed.OtpCopyClickEvent

/**
 * Sends a copy click for the item to the field's onCopyClick listener with a null second argument;
 * nothing happens when no listener is set.
 */
private class AddressCopyAction(private val inputField: BaseInputField,
                                private val item: DetailsItem) : () -> Unit {
    override fun invoke() {
        inputField.onCopyClick?.invoke(OtpCopyClickEvent(item, null))
    }
}
