/*
 * Supplies the colorAccent color from ThemeColorResolver for the OTP item view's context.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import com.appsflyer.R

internal fun OtpViewHolderTitleColor(holder: OtpViewHolder): Function0<Int> = {
    ThemeColorResolver.resolve(holder.itemView.context, R.attr.colorAccent)
}
