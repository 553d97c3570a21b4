/*
 * Applies the locales from a TextView's resource configuration to that view's text.
 * TextLocaleUtils does this for each TextView added directly to the ViewGroup it listens on.
 */
package unnamed

import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import java.util.Locale

private val localeLazy = lazy { Locale.getDefault() }

fun applyLocale(view: TextView) {
    when {
        // From API 24 the whole configured list is set through the platform LocaleList. Earlier
        // versions take only the first locale, and an empty list yields null there, leaving the
        // view unchanged.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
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

/**
 * Gives each text view added under it the configured text locales (BaseActivity installs it for
 * the Greek locale).
 */
class TextLocaleUtils : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        // The hierarchy callback reports only direct children of the watched group, so TextViews
        // nested deeper inside an added layout are not touched here.
        if (child is TextView) {
            applyLocale(child)
        }
    }

    /**
     * Removal needs no handling, because nothing is tracked per child.
     */
    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
