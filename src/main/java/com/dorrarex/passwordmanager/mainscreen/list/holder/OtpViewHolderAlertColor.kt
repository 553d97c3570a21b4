/*
 * Supplies the color ThemeColorResolver gives for the OTP item view's context.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

internal fun OtpViewHolderAlertColor(holder: OtpViewHolder): Function0<Int> = {
    ThemeColorResolver.resolve(holder.itemView.context, 2130970231)
}
