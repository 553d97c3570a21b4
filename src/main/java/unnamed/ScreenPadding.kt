package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/**
 * The padding a full auth screen takes around its Scaffold: the on-screen keyboard's height, so the
 * bottom bar and the form stay above the keyboard (the Scaffold itself keeps the system bars out).
 */
fun Modifier.screenPadding(): Modifier = imePadding()
