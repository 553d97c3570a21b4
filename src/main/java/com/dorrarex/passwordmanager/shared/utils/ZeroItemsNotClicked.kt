/*
 * True only when there are zero items and no click: (true, false).
 */
package com.dorrarex.passwordmanager.shared.utils

private object ZeroItemsNotClicked : (Boolean, Boolean) -> Boolean {
    override operator fun invoke(isZeroItems: Boolean, userClicked: Boolean) =
        isZeroItems && !userClicked
}
