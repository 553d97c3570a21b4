/*
 * Success state that carries the received UisSamlToken; toString labels it Success.
 */
package unnamed

data class YandexTokenReceived(val uisToken: UisSamlToken) : YandexState {
    override fun toString(): String = "Success(uisToken=$uisToken)"
}
