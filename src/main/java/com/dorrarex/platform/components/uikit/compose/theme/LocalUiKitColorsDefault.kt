/*
 * Fallback that throws IllegalStateException whenever no UiKitColors were supplied.
 */
package com.dorrarex.platform.components.uikit.compose.theme

import unnamed.UiKitColors

internal val LocalUiKitColorsDefault: () -> UiKitColors = { error("No UiKitColors provided") }
