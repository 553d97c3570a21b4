/*
 * Names the parameterless composable slot that theme content is passed as.
 */
package com.dorrarex.platform.components.uikit.compose.theme

import androidx.compose.runtime.Composable

internal typealias UiKitThemeContent = @Composable () -> Unit
