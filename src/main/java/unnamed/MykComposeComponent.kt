package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.uikit2.R
import org.kodein.di.compose.localDI
import org.kodein.di.instance

/**
 * Supplies strings and logo drawables from DI to everything drawn by renderBody.
 */
abstract class MykComposeComponent : ComposeComponent {
    @Composable
    override fun Render(modifier: Modifier) {
        val di = localDI()
        val configuration by di.instance<MykWizardConfiguration>()
        val stringsVariant by di.instance<StringsVariant>()

        CompositionLocalProvider(
            LocalMykStrings provides stringsVariant.provideStrings(),
            LocalDrawables provides DrawableIdPair(
                R.drawable.ic_kaspersky_logo,
                R.drawable.ic_kaspersky_logo
            ),
            // The agreement local (LocalMYKAgreement = configuration.agreement) is read by no
            // screen and neither it nor the configuration's agreement exists anywhere: left out.
        ) {
            renderBody(modifier)
        }
    }

    @Composable
    abstract fun renderBody(modifier: Modifier)
}
