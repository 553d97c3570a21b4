/*
 * Renders the ErrorContent.Button variant, binding its close callback to an object that does
 * nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun ErrorScreenLambda2() {
    ErrorContent.Button(onCloseButtonClick = ErrorScreenLambda2Empty1)
}
