/*
 * Intent carrying a nullable account-based flag, compared by value: two instances are equal when
 * isAccountBased matches, null included, and null hashes to 0.
 */
package unnamed

class OpenAgreement(val isAccountBased: Boolean?) : LicenseSelection, UiIntent {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenAgreement) return false

    if (isAccountBased != other.isAccountBased) return false

    return true
  }

  override fun hashCode(): Int {
    return isAccountBased?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "OpenAgreement(isAccountBased=$isAccountBased)"
  }
}
