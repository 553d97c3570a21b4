/*
 * Builds a preview of a card stack inside the kit's theme. One sample title and description feed a
 * list of lambdas, each producing one card variant, with a header entry first and a footer entry
 * last. CardPages wraps that list, and Stack receives it together with a padded, full-width
 * modifier.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.uikit2.R
import unnamed.ArrayUtils
import unnamed.CardPages

@Composable
private fun StackCardsPreview() {
    // The same sample text is reused across the entries, so the variants differ mainly in their
    // icons, controls and flags.
    val title = "Title"
    val description = "Description"
    UiKitTheme {
        // Full width, with 16 dp on each side and 20 dp above and below, passed once to Stack
        // rather than to each card.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
        // Each entry is a lambda rather than a built card, so a card is composed only when its
        // lambda is invoked; the fourth entry omits the description to show that variant.
        val provider = CardPages(
            ArrayUtils.listOf(
                { previewHeader(title, description) },
                { Card(title, painterResource(id = R.drawable.ic_arrow), description = description) },
                { Card(title, painterResource(id = R.drawable.ic_link), description = description) },
                { Card(title, painterResource(id = R.drawable.ic_link)) },
                { CardWithToggle(title, description, ToggleableState.On, {}) },
                { CardWithSwitch(title, description, checked = true, {}) },
                { CardWithOption(title, description, checked = true, { }) },
                { CardWithTitle(title, checked = true, { }) },
                {
                    CardWithTwoIcons(
                        title = title,
                        imageVectorInfo = painterResource(id = R.drawable.ic_google_logo),
                        painterInfo = painterResource(
                            id = R.drawable.ic_link
                        )
                    )
                },
                { previewFooter(title) }
            )
        )
        // Called inside the UiKitTheme content block so the stack renders with the kit's theme
        // applied.
        Stack(provider, modifier)

    }
}
