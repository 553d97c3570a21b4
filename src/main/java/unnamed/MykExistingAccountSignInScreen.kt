/*
 * Lays out the sign-in screen for an existing account in a Material 3 Scaffold, splitting its
 * arguments among the top bar, body and bottom bar.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

@Composable
fun MykExistingAccountSignInScreen(
    title: String,
    subtitle: AnnotatedString,
    headerIcon: Int,
    showNavigationIcon: Boolean,
    proceedButtonText: String,
    cancelButtonText: String?,
    footnoteText: AnnotatedString?,
    modifier: Modifier = Modifier,
    onNavigate: () -> Unit = {},
    onCancel: () -> Unit = {},
    onProceed: () -> Unit = {},
) {
    // innerPadding goes to the body so it sits clear of both bars; onNavigate goes only to the top
    // bar, while onCancel and onProceed go only to the bottom bar.
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = {
            MykSignInScreenTopBar(showNavigationIcon, onNavigate)
        },
        content = { innerPadding ->
            // The content lambda draws the screen body (MykSignInScreenContent is its compiled
            // lambda object); building that object alone would draw nothing.
            MykExistingAccountSignInContent(innerPadding, headerIcon, title, subtitle)
        },
        bottomBar = {
            MykSignInScreenBottomBar(footnoteText, cancelButtonText, onCancel, proceedButtonText, onProceed)
        }
    )
}
