package com.dorrarex.platform.components.uikit.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.UiKitColors
import unnamed.UiKitDayNightColors
import unnamed.UiKitTypography

/**
 * The UI kit's colours and text styles for the current composition. Nothing is provided by
 * default: reading one outside a composition that provides it throws, as the defaults say.
 */
val LocalUiKitColors = staticCompositionLocalOf(LocalUiKitColorsDefault)

val LocalUiKitTypography = staticCompositionLocalOf(LocalUiKitTypographyDefault)

val LocalUiKitDayNightColors = staticCompositionLocalOf<UiKitDayNightColors> {
    error("No UiKitDayNightColors provided")
}

/**
 * Reads the UI kit theme values provided to the current composition.
 */
object UiKitTheme {
    val colors: UiKitColors
        @Composable
        @ReadOnlyComposable
        get() = LocalUiKitColors.current

    val typography: UiKitTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalUiKitTypography.current

    val dayNightColors: UiKitDayNightColors
        @Composable
        @ReadOnlyComposable
        get() = LocalUiKitDayNightColors.current
}
