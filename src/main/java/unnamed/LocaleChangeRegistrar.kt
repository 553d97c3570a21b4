/*
 * Keeps a concurrent cache of date formats and, as soon as it is built, listens for locale-change
 * broadcasts.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dorrarex.passwordmanager.shared.utils.LocalizedDateReceiver
import java.util.concurrent.ConcurrentHashMap

class LocaleChangeRegistrar(
	@JvmField val context: Context
) {
	@JvmField
	val formatCache: ConcurrentHashMap<String, java.text.DateFormat> = ConcurrentHashMap<String, java.text.DateFormat>()

	init {
		// Each new registrar registers its own receiver, and passes itself so the receiver can
		// reach formatCache.
		context.registerReceiver(LocalizedDateReceiver(this), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
	}
}
