/*
 * Base for Compose screens that resolves a StringsVariant from the composition's Kodein container
 * and exposes componentStringsOf(variant) through LocalComponentStrings. Subclass UI drawn in
 * attachComposeContent therefore reads those strings.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.dorrarex.platform.components.common.ui.config.StringsVariant

import org.kodein.di.compose.localDI
import org.kodein.di.instance

internal abstract class ActivationComposeBase : ComposeContent {
    /**
     * Provides the component strings for the injected [StringsVariant] to [attachComposeContent].
     */
    @Composable
    override fun Content(modifier: Modifier) {
        val di = localDI()
        val stringsVariant: StringsVariant by di.instance()
        CompositionLocalProvider(
            LocalComponentStrings provides componentStringsOf(stringsVariant)
        ) {
            attachComposeContent(modifier)
        }
    }

    /**
     * Runs inside the provider, so any LocalComponentStrings read here sees the injected variant's
     * strings.
     */
    @Composable
    abstract fun attachComposeContent(modifier: Modifier)
}
