package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The auth screens' string sets, provided by MykComposeComponent from the app's StringsVariant. */
val LocalMykStrings = staticCompositionLocalOf<MykStrings> { error("No MykStrings provided") }
