package com.dorrarex.platform.components.myk.auth.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.LoadingAnimations
import unnamed.LocalMykStrings
import unnamed.MykStrings

/** The auth screens' customisation in force where they are composed. */
object MykCustomization {
    val strings: MykStrings
        @Composable
        @ReadOnlyComposable
        get() = LocalMykStrings.current

    /** The auth dialogs' animations (MykAnimations): no loading animation, so AuthDialog spins its indicator. */
    val animations = LoadingAnimations()
}
