/*
 * A success result holding a SAML token. equals compares the whole token, but hashCode uses only
 * its token field, so equal results get equal hashes only while equal tokens share that field.
 */
package unnamed

data class UisTokenSuccess(val uisToken: UisSamlToken) : UisTokenResult {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as UisTokenSuccess

    if (uisToken != other.uisToken) return false

    return true
  }

  override fun hashCode(): Int {
    return uisToken.token.hashCode()
  }

  override fun toString(): String {
    return "Success(uisToken=$uisToken)"
  }
}
