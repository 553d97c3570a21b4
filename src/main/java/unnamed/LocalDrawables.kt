package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The logo drawables of the auth screens, provided by MykComposeComponent; the default pair is
 * ConstantProvider kind 8 (one logo in both slots).
 */
val LocalDrawables = staticCompositionLocalOf { ConstantProvider(8).invoke() as DrawableIdPair }
