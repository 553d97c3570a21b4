package com.dorrarex.platform.components.uikit.compose.widgets

// Click handler for the grid items; the grid only shows fixed states.
internal val RadioButtonGridLayoutItemClick = { _: Boolean -> }
