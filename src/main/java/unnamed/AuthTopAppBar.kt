/*
 * Wraps the Material 3 TopAppBar for auth screens: it forwards the title and navigation icon
 * slots, passes actions through unchanged, appends a fixed test tag to the caller's modifier, and
 * takes the bar colour from UiKitTheme's primary background.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // A null scrollBehavior means the bar stays fixed and does not react to scrolling content.
    TopAppBar(
        title = { title() },
        modifier = modifier.testTag("top_bar"),
        navigationIcon = { navigationIcon() },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(UiKitTheme.colors.backgroundPrimary.toULong())),
        scrollBehavior = null,
    )
}
