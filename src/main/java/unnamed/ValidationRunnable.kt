package unnamed

import com.dorrarex.passwordmanager.gui.controls.BankCardEditControl

/**
 * Shows the bank card's validation messages on the form after a save attempt (a null message
 * clears the field's error): the name, the card number and the customer service phone. The form
 * has no field for the international service phone or the comment, so those messages are not
 * shown.
 */
class ValidationRunnable(
    val control: BankCardEditControl,
    val nameError: String?,
    val cardNumberError: String?,
    val customerServiceError: String?,
    val internationalServiceError: String?,
    val commentError: String?
) : Runnable {

    override fun run() {
        control.nameLayout.error = nameError
        control.numberLayout.error = cardNumberError
        control.bankPhoneEdit.error = customerServiceError
    }
}
