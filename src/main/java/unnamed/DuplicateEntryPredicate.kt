/*
 * Tests an item against a fixed set, by mode. Modes 0 and 1 behave the same: the item, cast to
 * AutofillField, matches when any entry, cast to SecureText, has a hint with an equal fieldId. Any
 * other mode casts the item to BaseOtpCode and checks whether the set holds its guid.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

class DuplicateEntryPredicate : (Any) -> Boolean {

    private val mode: Int
    private val entries: Set<Any?>

    constructor(entries: Set<Any?>, mode: Int) {
        this.mode = mode
        this.entries = entries
    }

    override fun invoke(item: Any): Boolean {
        return when (mode) {
            0 -> {
                val candidate = item as AutofillField
                entries.any {
                    (it as SecureText).hint.fieldId == candidate.hint.fieldId
                }
            }
            1 -> {
                val candidate = item as AutofillField
                entries.any {
                    (it as SecureText).hint.fieldId == candidate.hint.fieldId
                }
            }
            else -> {
                entries.contains((item as BaseOtpCode).guid)
            }
        }
    }

}
