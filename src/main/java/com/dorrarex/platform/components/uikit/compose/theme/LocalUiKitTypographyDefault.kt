/*
 * Fallback that throws IllegalStateException whenever no UiKitTypography was supplied.
 */
package com.dorrarex.platform.components.uikit.compose.theme

import unnamed.UiKitTypography

internal val LocalUiKitTypographyDefault: () -> UiKitTypography = { error("No UiKitTypography provided") }
