/*
 * Shows an authorization dialog card that back press and outside taps cannot close, and whose body
 * depends on the state's type: custom content or a spinner for ProgressAuthState, and a tick icon
 * for AuthorizationFooter. Every string is resolved through StringResolver from resource IDs held
 * by the state. For any state other than ProgressAuthState, the dialog first locks the hosting
 * activity to its current orientation. LockCurrentOrientation turns the configuration value into
 * an ActivityInfo constant, LockScreenOrientation applies it in a DisposableEffect, and
 * getActivity finds the activity by unwrapping the context. The earlier requested orientation
 * comes back when the lock leaves composition.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.uikit2.R
import unnamed.AuthDialogType
import unnamed.AuthorizationContent
import unnamed.AuthorizationFooter
import unnamed.KasperskyTheme
import unnamed.ProgressAuthState
import unnamed.StringResolver

/**
 * Open Authorization Dialog
 *
 * Dialog box consists of:
 * - Optional: Content Widget
 * - Dialog Title
 * - Optional: Dialog Message
 *
 * @param authDialogType Specifies an authorization state and its strings.
 * @param onDismissRequest The callback to be invoked when the dialog is requested to be dismissed.
 * @param content Custom Content Widget.
 * If the value is set to null then the standard Progress Indicator is used to indicate that authorization process is in progress.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun AuthorizationDialog(
    authDialogType: AuthDialogType,
    onDismissRequest: () -> Unit = {},
    content: @Composable (() -> Unit)? = null,
) {
    // Because this call is conditional, moving from a progress state to any other state brings the
    // lock into composition. Moving back to progress, or closing the dialog, disposes it and
    // restores the earlier orientation.
    if (authDialogType !is ProgressAuthState) LockCurrentOrientation()
    // With both dismiss flags false, back presses and outside taps never reach onDismissRequest,
    // so the caller controls when the dialog closes by removing it from composition.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        val colors = UiKitTheme.colors

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colors.surface),
        ) {
            // The test tag is on this column, so a lookup by "authorization_dialog_object" matches
            // the padded content area and not the outer card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .testTag("authorization_dialog_object"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A state that is neither ProgressAuthState nor AuthorizationFooter falls to the
                // empty else branch and shows a blank padded card.
                when (authDialogType) {
                    is ProgressAuthState -> {
                        // Passing content replaces only the 64dp spinner; the title and message
                        // below are still drawn from the state.
                        if (content != null) {
                            content()
                        } else {
                            CircularProgressIndicator(
                                modifier = Modifier.size(64.dp)
                            )
                        }
                        // The title is read through the AuthorizationContent view of the state.
                        // After the cast, authDialogType is smart-cast, so the message below uses
                        // the same view.
                        Text(
                            text = StringResolver.resolve((authDialogType as AuthorizationContent).titleResId),
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .testTag("sing_in_progress"),
                            style = KasperskyTheme.typography.title,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = StringResolver.resolve(authDialogType.messageResId),
                            style = KasperskyTheme.typography.body,
                            color = KasperskyTheme.colors.secondary,
                            textAlign = TextAlign.Center,
                        )
                    }

                    is AuthorizationFooter -> {
                        // The icon has no content description, so accessibility services announce
                        // only the title and message texts.
                        Icon(
                            modifier = Modifier
                                .size(64.dp)
                                .testTag("sing_in_success_icon"),
                            painter = painterResource(R.drawable.ic_tick_64dp),
                            contentDescription = null,
                            tint = KasperskyTheme.colors.accent,
                        )
                        Text(
                            text = StringResolver.resolve(authDialogType.titleResId),
                            modifier = Modifier.padding(top = 24.dp),
                            style = KasperskyTheme.typography.title,
                            textAlign = TextAlign.Center
                        )
                        // In this branch the message is optional; when messageResId is null, only
                        // the icon and title are shown.
                        authDialogType.messageResId?.let { messageResId ->
                            Text(
                                modifier = Modifier.padding(top = 8.dp),
                                text = StringResolver.resolve(messageResId),
                                style = KasperskyTheme.typography.body,
                                color = KasperskyTheme.colors.secondary,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/** Read orientation & call function lock */
@SuppressLint("SourceLockedOrientationActivity")
@RequiresApi(VERSION_CODES.N)
@Composable
private fun LockScreenOrientation(lockedOrientation: Int) {
    // This gives the Context of the composition, which can be a wrapper; getActivity walks the
    // wrapper chain to reach the Activity.
    val context = LocalContext.current
    val activity = context.getActivity()

    // The effect is keyed on lockedOrientation, so a new value disposes the old lock, which
    // restores the saved orientation, before the new one is applied.
    DisposableEffect(lockedOrientation) {
        // With no activity in the context chain, nothing is changed and the dispose handler does
        // nothing.
        val initialOrientation = activity?.requestedOrientation ?: return@DisposableEffect onDispose {}
        // On API 26 exactly, the activity gets full-sensor rotation in place of the requested
        // lock.
        activity.requestedOrientation = if (VERSION.SDK_INT == VERSION_CODES.O) {
            // fix to fullsensor
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        } else {
            lockedOrientation
        }
        onDispose {
            // This restores the value saved before the lock, so the activity's own orientation
            // setting returns when the dialog stops locking.
            activity.requestedOrientation = initialOrientation
        }
    }
}

/** Get current orientation & lock at [LockScreenOrientation] */
@Composable
private fun LockCurrentOrientation() {
    val configuration = LocalConfiguration.current
    // Configuration and ActivityInfo use different numbers. ORIENTATION_LANDSCAPE (2) as a
    // requested orientation would mean "user", so it is mapped to SCREEN_ORIENTATION_LANDSCAPE
    // (0). ORIENTATION_PORTRAIT (1) already equals SCREEN_ORIENTATION_PORTRAIT (1) and passes
    // through as is.
    val orientation = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        configuration.orientation
    }
    // Below API 24 no lock is applied and the screen may rotate while the dialog is shown.
    if (VERSION.SDK_INT >= VERSION_CODES.N) {
        LockScreenOrientation(lockedOrientation = orientation)
    }
}

/** Unwraps context wrappers until the hosting activity is found */
private fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
