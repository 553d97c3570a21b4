/*
 * A stateless singleton Function0<Unit> whose invoke does nothing, so any click is ignored.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

internal object DownloadScreenLambda1Empty1 : Function0<Unit> {
    override operator fun invoke() {}
}
