/*
 * Supplies the color ThemeColorResolver gives for the folder item view's context.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

internal fun FolderViewHolderFolderColor(holder: FolderViewHolder): Function0<Int> = {
    ThemeColorResolver.resolve(holder.itemView.context, 2130970240)
}
