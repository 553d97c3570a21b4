package unnamed

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * A merged function object: [kind] picks its case. HttpClientImpl only keeps kind 15 in its
 * companion and never invokes it.
 */
class IndexedLambda(val kind: Int) : (Context) -> Locale {
    override fun invoke(context: Context): Locale = when (kind) {
        // 25: the locale the context's resources are shown in (the CDN config follows it).
        25 -> ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
