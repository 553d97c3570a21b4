package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The existing-account sign-in screen's top bar: no title, and a back arrow calling [onNavigate]
 * only when [showNavigationIcon] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MykSignInScreenTopBar(showNavigationIcon: Boolean, onNavigate: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            if (showNavigationIcon) {
                BackArrowIconButton(onClick = onNavigate)
            }
        },
    )
}
