package com.dorrarex.platform.components.uikit.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

// Shapes are left at MaterialTheme's default.
private val UiKitThemeWrapper: @Composable (
    colorScheme: ColorScheme,
    typography: Typography,
    content: UiKitThemeContent,
) -> Unit = { colorScheme, typography, content ->
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}
