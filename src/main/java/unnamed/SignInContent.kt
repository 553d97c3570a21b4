/*
 * Draws the lower part of the sign-in screen as a themed column. The column holds optional legal
 * text with a tappable link, a primary sign-in button, a create-account button and an optional
 * skip button. The instance keeps its inputs fixed, and invoke() is the composable entry point
 * that reads them. Sign-in passes the stored email and password to onSignInClick. Its enabled flag
 * is read from the shared signInEnabled state, so whoever owns that state can switch the button on
 * and off.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class SignInContent(
    private val showLegal: Boolean,
    private val onLegalClick: () -> Unit,
    private val onSignInClick: (String, String) -> Unit,
    private val email: String,
    private val password: String,
    private val showSkipButton: Boolean,
    private val onCreateAccountClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val signInEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(themeColors().background)
                .padding(start = 24.dp, top = 12.dp, end = 24.dp)
                .navigationBarsPadding()
        ) {
            if (showLegal) {
                val legalLink = stringResource(MykCustomization.strings.legalText)
                val linkStyles = TextLinkStyles(
                    style = SpanStyle(color = themeColors().link)
                )
                // The listener is kept across recompositions and rebuilt only when onLegalClick
                // changes. Every link in the legal text calls it, whatever the link's target.
                val linkClick = remember(onLegalClick) { LinkInteractionListener { onLegalClick() } }

                // The legal string is parsed as HTML, so its anchor tags become links drawn in the
                // theme link color.
                Text(
                    text = AnnotatedString.fromHtml(legalLink, linkStyles, linkClick),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 12.dp)
                        .withTestTag("legal_button"),
                    color = themeColors().secondaryText,
                    textAlign = TextAlign.Center,
                    style = themeTypography().caption
                )
            }

            // Reading the state here, during composition, makes the column recompose whenever
            // signInEnabled changes.
            val enabled = signInEnabled.value
            val signInModifier = Modifier.fillMaxWidth()
                .withTestTag("sign_in_button")
            val signInText = stringResource(authStrings().signIn)
            // Keyed on the callback and both strings, so a new email or password yields a lambda
            // that passes the new values.
            val signInClick = remember(onSignInClick, email, password) { { onSignInClick(email, password) } }
            PrimaryButton(signInClick, signInModifier, enabled, false, signInText)

            // Without the skip button, the create account button closes the column
            val secondaryPadding = if (showSkipButton) 0.dp else 24.dp
            val createAccountModifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp, bottom = secondaryPadding)
                .withTestTag("create_account")
            val createAccountText = stringResource(authStrings().createAccount)
            val createAccountClick = remember(onCreateAccountClick) { { onCreateAccountClick() } }
            SecondaryButton(createAccountModifier, createAccountText, createAccountClick, false)

            // When shown, the skip button takes the 24 dp bottom padding that the create account
            // button drops, so the column ends with the same gap either way.
            if (showSkipButton) {
                val skipText = stringResource(authStrings().signInWizard.skipButton)
                val skipModifier = Modifier.fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .withTestTag("auth_skip_button")
                val skipClick = remember(onSkipClick) { { onSkipClick() } }
                SecondaryButton(skipModifier, skipText, skipClick, false)
            }
        }
    }
}
