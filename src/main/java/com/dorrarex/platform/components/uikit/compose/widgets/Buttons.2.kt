/*
 * Shows the white and black secondary button variants side by side inside the kit's theme, each
 * with the same label and a click handler that does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
private fun KasperskyStaticWhiteSecondaryButtonPreview(){
    // The buttons are drawn inside UiKitTheme so they pick up whatever that theme provides.
    UiKitTheme {
        // Padding and spacing are both 16 dp, so the row has a 16 dp margin on every side and a 16
        // dp gap between the two buttons.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {

            KasperskyWhiteSecondaryButton(
                text = "Primary",
                onClick = { },
            )

            // Placed second in the Row, so in a left-to-right layout it sits to the right of the
            // white variant.
            KasperskyBlackSecondaryButton(
                text = "Primary",
                onClick = { },
            )
        }
    }
}
