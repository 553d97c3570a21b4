package com.dorrarex.platform.components.license.activation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.ActivationStrings
import unnamed.LocalStrings

/** What the activation screens read from the composition: their string ids (LocalStrings). */
object ActivationCustomization {
    val strings: ActivationStrings
        @Composable
        @ReadOnlyComposable
        get() = LocalStrings.current
}
