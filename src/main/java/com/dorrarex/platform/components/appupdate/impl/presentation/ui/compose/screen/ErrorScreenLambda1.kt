/*
 * Renders the ErrorContent.Divider variant with updateSize 87000000L and a close handler that does
 * nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun ErrorScreenLambda1() {
    ErrorContent.Divider(onCloseButtonClick = ErrorScreenLambda1Empty1, updateSize = 87000000L)
}
