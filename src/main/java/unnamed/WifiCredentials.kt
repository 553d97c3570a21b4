/*
 * Holds a Wi-Fi network's SSID, password and cipher mode, any of which may be null.
 */
package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.wifi.WifiCipherMode

data class WifiCredentials(
	val ssid: String?,
	val password: String?,
	val cipherMode: WifiCipherMode?
) {
	/**
	 * The output is labelled WifiRawResult and includes the password as given.
	 */
	override fun toString() = buildString {
		append("WifiRawResult(")
		append("ssid=$ssid, ")
		append("password=$password, ")
		append("cipherMode=$cipherMode")
		append(')')
	}
}
