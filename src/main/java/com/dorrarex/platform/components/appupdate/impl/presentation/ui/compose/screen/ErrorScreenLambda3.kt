/*
 * Renders the ErrorContent.Action variant with a close callback that does nothing when invoked.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun ErrorScreenLambda3() {
    ErrorContent.Action(onCloseButtonClick = ErrorScreenLambda3Empty1)
}
