/*
 * Shows card variants stacked in a vertical scrolling column inside UiKitTheme, each wrapped in
 * its own Section. The same title, description and modifier go to every variant. Some calls omit
 * the description or take it in a different argument position.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.uikit2.R

@Composable
fun SingleCardVariantsPreview() {
    val title = "Title"
    val description = "Description"
    // Every item below gets this one modifier. Where a card applies it, its 16 dp horizontal
    // padding adds to the column's 16 dp, giving 32 dp on each side.
    val size = Modifier.fillMaxWidth().padding(horizontal = 16.dp)

    UiKitTheme {
        // verticalScroll keeps every section reachable when the stack is taller than the screen.
        // spacedBy puts 16 dp only between neighbouring sections.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Section { SingleCardVariantsPreviewItem1( title, size, description) }
            Section { SingleCardVariantsPreviewItem2( title, size, description) }
            Section { SingleCardVariantsPreviewItem3( title, size, description) }
            Section { SingleCardVariantsPreviewItem4( title, size) }
            // Unlike items 1 to 3, this call takes description before size.
            Section { SingleCardVariantsPreviewItem5( title, description, size) }
            // The true flag and the empty lambda are positional, so these calls depend on the
            // parameter order of SingleCard, SingleCardCompact and TitleCard.
            Section { SingleCard( title, description, true, {}, size) }
            Section { SingleCardCompact( title, description, true, {}, size) }
            Section { TitleCard(title, true, {}, size) }
            Section { CardWithPainters(title, painterResource(R.drawable.ic_google_logo), painterResource(R.drawable.ic_link), size) }
            Section { SingleCardVariantsPreviewItem10( title, size) }
        }
    }
}
