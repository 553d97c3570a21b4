/*
 * On click, copies the OTP value with ClipboardUtils, passing the title, a string resource and
 * true. It then sends OtpCopyClickEvent with a null second argument.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.View

internal fun OtpViewHolderCopyListener(
    holder: OtpViewHolder,
    item: OtpItem,
    binding: OtpCardBinding,
): (View) -> Unit = { _: View ->
    ClipboardUtils.copy(
        item.otp.value,
        item.title,
        binding.root.resources.getString(2132018889),
        true
    )
    holder.listener?.invoke(OtpCopyClickEvent(item, null))
    Unit
}
