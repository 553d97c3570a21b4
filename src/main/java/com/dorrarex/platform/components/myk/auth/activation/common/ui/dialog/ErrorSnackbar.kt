/*
 * Shows one activation error as a long snackbar above the navigation bar, then reports dismissal.
 * The message is chosen by error type, shown from a launched effect, and the callback runs once
 * showSnackbar returns.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import unnamed.ErrorDetails
import unnamed.LocalMykStrings
import unnamed.TechnicalSupportSendError

/**
 * Error snackbar shown for an activation error
 */
@Composable
internal fun ErrorSnackbar(
    error: ActivationAdditionalError,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }

    // Only TechnicalSupportSendError and ErrorDetails are mapped; any other error type throws
    // during composition.
    val msg: String = when (error) {
        // The ErrorDetails code is formatted into the message string.
        TechnicalSupportSendError -> stringResource(LocalMykStrings.current.activationTechnicalSupportSendErrorMessage)
        is ErrorDetails -> stringResource(LocalMykStrings.current.activationErrorOpenMykMessage, error.code)
        else -> throw NoWhenBranchMatchedException()
    }

    // Keyed on the callback, so passing a new onDismissRequest instance restarts the effect and
    // shows the snackbar again.
    LaunchedEffect(onDismissRequest) {
        snackbarHostState.showSnackbar(msg, duration = SnackbarDuration.Long)

        // Reached only after the snackbar is gone; if this composable leaves composition first,
        // the effect is cancelled and this never runs.
        onDismissRequest()
    }

    // Keeps the snackbar above the system navigation bar.
    val systemBottomGap = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The maximum zIndex draws this overlay above its siblings.
    Box(
        modifier
            .fillMaxSize()
            .padding(bottom = systemBottomGap)
            .zIndex(Float.MAX_VALUE),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { data -> Snackbar(data) }
        )
    }
}
