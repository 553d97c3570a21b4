package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dorrarex.passwordmanager.shared.utils.`LocalizedDateUtils$receiver$1`
import java.util.concurrent.ConcurrentHashMap

class LocaleChangeRegistrar(
	@JvmField val context: Context
) {
	@JvmField
	val cache: ConcurrentHashMap<String, Int> = ConcurrentHashMap<String, Int>()

	init {
		// Registered once at construction; the receiver gets this registrar and so its cache.
		context.registerReceiver(`LocalizedDateUtils$receiver$1`(this), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
	}
}
