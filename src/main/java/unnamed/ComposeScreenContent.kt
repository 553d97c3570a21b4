package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Composable lambda bodies of the sign-in screens; [kind] selects which body runs.
 *
 * Each kind is one composable body. Kinds 0, 2 and 6 each compose a top bar whose nested
 * content is this body again with kind 1, 4 and 5, built from the same flag and callback. Any
 * kind not matched below, including negative values, builds the column layout in the else
 * branch.
 */
@Composable
fun ComposeScreenContent(
    showNavigationIcon: Boolean,
    kind: Int,
    onNavigate: () -> Unit,
) {
    when (kind) {
        // com.dorrarex.platform.components.myk.auth.common.ui.MykExistingAccountSignInScreen.<anonymous> (MykExistingAccountSignInScreen.kt:53)
        0 -> {
            // The nested lambda is the body kind 1 runs.
            AuthTopAppBar(
                // The title slot is the file's singleton lambda (MykExistingAccountSignInScreen.kt:54),
                // which emits nothing.
                title = {},
                navigationIcon = { ComposeScreenContent(showNavigationIcon, 1, onNavigate) },
            )
        }
        // MykExistingAccountSignInScreen.<anonymous>.<anonymous> (MykExistingAccountSignInScreen.kt:56)
        1 -> {
            // Each branch is its own group, so toggling showNavigationIcon replaces the group's
            // contents instead of matching old slots against new ones.
            if (showNavigationIcon) {
                // The click handler is rebuilt only when onNavigate changed. On ordinary
                // recompositions the button gets the same instance.
                val onClick = remember(onNavigate) { IndexedFunction0(onNavigate, 9) }
                IconButton(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.withTestTag("navigation_icon"),
                    // The singleton lambda of MykExistingAccountSignInScreen.kt:61: a decorative Clear
                    // icon with no content description.
                    content = { Icon(Icons.Filled.Clear, contentDescription = null) },
                )
            }
        }
        // com.dorrarex.platform.components.myk.auth.main.signin.ui.InnerSignInScreen.<anonymous> (MykSignInScreen.kt:224)
        2 -> {
            // Paired with kind 4, in the same way kind 0 is paired with kind 1.
            AuthTopAppBar(
                // The singleton title lambda (MykSignInScreen.kt:225) emits nothing.
                title = {},
                navigationIcon = { ComposeScreenContent(showNavigationIcon, 4, onNavigate) },
            )
        }
        // InnerSignInScreen.<anonymous>.<anonymous>.<anonymous> (MykSignInScreen.kt:342)
        3 -> {
            // Same group and remembered-handler rules as kind 1, but the button here is tagged
            // qr_code_icon and shows the QR code icon.
            if (showNavigationIcon) {
                val onClick = remember(onNavigate) { IndexedFunction0(onNavigate, 15) }
                IconButton(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.withTestTag("qr_code_icon"),
                    content = SignInScreenSingletons.qrCodeIcon,
                )
            }
        }
        // InnerSignInScreen.<anonymous>.<anonymous> (MykSignInScreen.kt:227)
        4 -> {
            // Same rules as kind 1, except the button is the back-arrow button.
            if (showNavigationIcon) {
                val onClick = remember(onNavigate) { IndexedFunction0(onNavigate, 14) }
                BackArrowIconButton(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.withTestTag("navigation_icon"),
                )
            }
        }
        // com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.InnerMykSsoSignInScreen.<anonymous>.<anonymous> (MykSsoSignInScreen.kt:152)
        5 -> {
            // Same rules as kind 4, with the handler remembered in this group.
            if (showNavigationIcon) {
                val onClick = remember(onNavigate) { IndexedFunction0(onNavigate, 20) }
                BackArrowIconButton(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.withTestTag("navigation_icon"),
                )
            }
        }
        // InnerMykSsoSignInScreen.<anonymous> (MykSsoSignInScreen.kt:149)
        6 -> {
            // Paired with kind 5.
            AuthTopAppBar(
                // The singleton title lambda (MykSsoSignInScreen.kt:150) emits nothing.
                title = {},
                navigationIcon = { ComposeScreenContent(showNavigationIcon, 5, onNavigate) },
            )
        }
        // com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen.<anonymous> (SecretCodeScreen.kt:152)
        else -> {
            // A column whose first child is a box holding the app bar, followed by an optional
            // divider.
            Column(modifier = Modifier) {
                Box(modifier = Modifier) {
                    // This is the box's only child. Unlike the other kinds, the title is content
                    // built from showNavigationIcon, and the navigation icon is built from
                    // onNavigate (the compiled lambda ScreenContentLambda2 kind 10).
                    AuthTopAppBar(
                        title = { SecretCodeTitleContent(showNavigationIcon) },
                        navigationIcon = { ScreenContentLambda2(onNavigate, 10).invoke(currentComposer, 0) },
                    )
                }
                // The divider appears only together with the navigation icon.
                if (showNavigationIcon) {
                    // The divider fills the width, is 1 dp thick, and takes its colour from the
                    // theme's divider colour (the thin separator line).
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = Color(UiKitTheme.colors.lineSeparatorThin.toULong()),
                    )
                }
            }
        }
    }
}

/** The sign-in screen's shared composable lambdas: qrCodeIcon, the QR code icon of the top bar button. */
internal object SignInScreenSingletons {
    val qrCodeIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(com.dorrarex.passwordmanager.R.drawable.ic_google_authenticator_qr_24),
            contentDescription = null,
        )
    }
}
