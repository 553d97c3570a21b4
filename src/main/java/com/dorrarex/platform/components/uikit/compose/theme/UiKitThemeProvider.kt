package com.dorrarex.platform.components.uikit.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import unnamed.UiKitColors
import unnamed.UiKitDayNightColors
import unnamed.UiKitTypography

/**
 * Provides the UI kit theme to [content]: the given colours and text styles, or ones taken from
 * the Material light or dark scheme and typography by role, inside a MaterialTheme of that scheme.
 */
@Composable
fun UiKitTheme(
    colors: UiKitColors? = null,
    typography: UiKitTypography? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    val materialTypography = Typography()
    CompositionLocalProvider(
        LocalUiKitColors provides (colors ?: uiKitColorsOf(colorScheme)),
        LocalUiKitTypography provides (typography ?: uiKitTypographyOf(materialTypography, colorScheme.onBackground)),
        LocalUiKitDayNightColors provides uiKitDayNightColorsOf(colorScheme),
    ) {
        MaterialTheme(colorScheme = colorScheme, typography = materialTypography, content = content)
    }
}

/** The colour classes hold each Compose colour as its packed long. */
private fun packed(color: Color): Long = color.value.toLong()

private fun Color.alpha(alpha: Float): Long = packed(copy(alpha = alpha))

private fun uiKitColorsOf(s: ColorScheme): UiKitColors = UiKitColors(
    // text
    packed(s.onBackground), packed(s.onSurfaceVariant), s.onSurface.alpha(0.38f), packed(s.primary),
    packed(s.tertiary), packed(s.error), packed(s.inverseOnSurface), packed(Color.Black), packed(Color.White),
    // icons
    packed(s.onSurface), packed(s.onSurfaceVariant), packed(s.outline), s.onSurface.alpha(0.38f),
    s.inverseOnSurface.alpha(0.38f), packed(s.primary), packed(s.secondary), packed(s.tertiary),
    packed(s.tertiary), packed(s.error), packed(s.inverseOnSurface), packed(Color.Black), packed(Color.White),
    // backgrounds
    packed(s.background), packed(s.surfaceVariant), packed(s.surfaceContainerHigh), s.scrim.alpha(0.32f),
    s.scrim.alpha(0.16f),
    // island fills
    packed(s.surfaceContainer), packed(s.surfaceContainerLow), packed(s.surfaceContainerHighest),
    packed(s.tertiaryContainer),
    // control backgrounds
    packed(s.primary), s.primary.alpha(0.88f), packed(s.error), packed(s.errorContainer), s.error.alpha(0.88f),
    packed(s.inverseSurface), packed(Color.White), packed(Color.Black), s.onSurface.alpha(0.12f),
    s.primary.alpha(0.12f), s.primary.alpha(0.08f), s.error.alpha(0.08f), packed(s.secondaryContainer),
    s.onSurface.alpha(0.16f),
    // lines
    packed(s.outlineVariant), packed(s.outline), packed(Color.White), packed(Color.Black),
)

/**
 * Tokens named by rank take the role colour at falling strength: primary, secondary, tertiary,
 * quaternary, quinary, hexagonal, septenary, octonary; disabled is Material's 38 %, and a numeric
 * suffix (10, 20, 40, 50) is that percentage.
 */
private fun uiKitDayNightColorsOf(s: ColorScheme): UiKitDayNightColors {
    val text = s.onSurface
    val fill = s.onSurface
    val standard = s.onSurfaceVariant
    return UiKitDayNightColors(
        // text
        packed(text), text.alpha(0.72f), text.alpha(0.56f), text.alpha(0.38f), text.alpha(0.4f),
        text.alpha(0.24f), text.alpha(0.16f), packed(s.tertiary), packed(s.inverseOnSurface),
        packed(Color.Black), text.alpha(0.32f), packed(Color.White),
        // fills
        fill.alpha(0.12f), fill.alpha(0.1f), fill.alpha(0.06f), fill.alpha(0.05f), fill.alpha(0.04f),
        fill.alpha(0.08f), fill.alpha(0.03f), fill.alpha(0.02f), packed(s.inverseSurface),
        // backgrounds
        packed(s.background), packed(s.surfaceContainer), packed(s.surfaceVariant), packed(s.surfaceContainerLow),
        packed(s.surfaceContainerHigh), packed(s.surfaceContainerHighest), packed(s.surfaceContainerLowest),
        packed(s.inverseSurface), packed(s.inverseSurface), packed(s.inverseSurface), packed(s.inverseSurface),
        packed(s.inverseSurface), packed(s.inverseSurface), packed(s.inverseSurface), s.scrim.alpha(0.32f),
        // standard
        packed(standard), standard.alpha(0.72f), standard.alpha(0.56f), standard.alpha(0.38f),
        standard.alpha(0.4f), standard.alpha(0.32f), standard.alpha(0.16f), standard.alpha(0.24f),
        // main
        packed(s.primary), s.primary.alpha(0.72f), s.primary.alpha(0.56f), s.primary.alpha(0.1f),
        s.primary.alpha(0.2f), s.primary.alpha(0.4f),
        // alert
        packed(s.error), s.error.alpha(0.72f), s.error.alpha(0.56f), s.error.alpha(0.1f), s.error.alpha(0.2f),
        // attention
        packed(s.tertiary), s.tertiary.alpha(0.72f), s.tertiary.alpha(0.56f), s.tertiary.alpha(0.1f),
        s.tertiary.alpha(0.5f),
        // auxiliary
        packed(s.secondary), s.secondary.alpha(0.72f), s.secondary.alpha(0.56f), s.secondary.alpha(0.1f),
        // tiers
        packed(s.secondary), packed(s.primary), packed(s.tertiary),
    )
}

private fun semiBold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)

/**
 * The kit's text styles carry its primary text colour: its screens set none of their own, and the
 * sheets they are shown in give a transparent content colour.
 */
private fun uiKitTypographyOf(t: Typography, text: Color): UiKitTypography {
    fun colored(style: TextStyle) = style.copy(color = text)
    return UiKitTypography(
        displayL = colored(t.displayLarge),
        displayM = colored(t.displayMedium),
        headLineL = colored(t.headlineLarge),
        headLineM = colored(t.headlineMedium),
        headLineS = colored(t.headlineSmall),
        bodyLRegular = colored(t.bodyLarge),
        bodyLSemiBold = colored(semiBold(t.bodyLarge)),
        bodyMRegular = colored(t.bodyMedium),
        bodyMSemiBold = colored(semiBold(t.bodyMedium)),
        footNoteRegular = colored(t.bodySmall),
        footNoteSemiBold = colored(semiBold(t.bodySmall)),
        captionRegular = colored(t.labelSmall),
        captionSemiBold = colored(semiBold(t.labelSmall)),
    )
}
