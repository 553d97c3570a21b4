/*
 * Builds a switch card: invoke lays out BaseInputField with the title, description, background,
 * modifier and optional card click, and places UiKitSwitch as its content. Only backgroundColor,
 * modifier, enabled and onCardClick have defaults, so callers must supply the texts, the switch
 * state and the toggle callback.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import unnamed.SwitchState

internal class SwitchCardContent(
    private val title: String,
    private val description: String,
    private val switchState: SwitchState,
    private val onSwitchToggled: (SwitchState) -> Unit,
    private val modifier: Modifier = Modifier,
    private val backgroundColor: Color? = null,
    private val enabled: Boolean = true,
    private val onCardClick: (() -> Unit)? = null,
) {

    @Composable
    operator fun invoke() {
        BaseInputField(
            title = title,
            description = description,
            // Without an explicit color the theme's background is used
            backgroundColor = backgroundColor ?: UiKitTheme.colors.background,
            modifier = modifier,
            onCardClick = onCardClick,
        ) {
            // The enabled flag reaches only the switch, and BaseInputField gets no enabled flag,
            // so onCardClick is passed whatever its value.
            UiKitSwitch(
                switchState,
                onSwitchToggled,
                enabled = enabled,
            )
        }
    }
}
