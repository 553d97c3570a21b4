package unnamed

import android.os.Build
import android.os.LocaleList
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import java.util.Locale

private val localeLazy = lazy { Locale.getDefault() }

fun applyLocale(view: TextView) {
    when {
        // API 24 and above apply the whole configured locale list. Older versions apply only the
        // first locale, and leave the view unchanged when the list is empty.
        Build.VERSION.SDK_INT >= 24 ->
            view.textLocales =
                ConfigurationCompat
                    .getLocales(
                        view
                            .context
                            .resources
                            .configuration
                    )
                    .unwrap() as LocaleList
        else ->
            ConfigurationCompat
                .getLocales(
                    view
                        .context
                        .resources
                        .configuration
                )[0]
                ?.let { locale ->
                    view.textLocale = locale
                }
    }
}
