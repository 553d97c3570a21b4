/*
 * Declares an alert dialog type that adds nothing to BaseAlertDialog.
 */
package com.dorrarex.passwordmanager.gui.base.dialog.edit

import com.dorrarex.passwordmanager.gui.base.dialog.BaseAlertDialog

class AskMergeBankCardsDialog : BaseAlertDialog() {
}
