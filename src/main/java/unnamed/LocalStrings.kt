package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The activation screens' string ids for the composition (ActivationCustomization.strings reads
 * it); by default the ids ActivationStrings names.
 */
val LocalStrings = staticCompositionLocalOf { ActivationStrings() }
