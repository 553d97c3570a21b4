/*
 * Returns a setter that applies a given color int to the card title's text.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

internal fun OtpViewHolderTextColor(holder: OtpViewHolder): (Int) -> Unit = {
    holder.cardBinding.title.setTextColor(it)
    Unit
}
