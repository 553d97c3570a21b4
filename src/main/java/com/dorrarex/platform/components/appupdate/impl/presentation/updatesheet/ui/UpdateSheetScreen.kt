package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionDispatcher
import unnamed.CancelUpdateDialog
import unnamed.ConsumerAction
import unnamed.DownloadComplete
import unnamed.DownloadCompleteScreen
import unnamed.ErrorScreenNoConnection
import unnamed.ErrorScreenUnknown
import unnamed.ErrorScreenWithCode
import unnamed.ErrorWithCode
import unnamed.Idle
import unnamed.LambdaRunnable2
import unnamed.LambdaSwitch
import unnamed.LocalScrollLockOnDownloadComplete
import unnamed.LocalShouldVisibleSheet
import unnamed.LocalShouldVisibleSystemInstaller
import unnamed.ManageUnknownSourcesContract
import unnamed.MarkerInterface
import unnamed.MutableStateAction
import unnamed.MutableStateAction2
import unnamed.NoConnection
import unnamed.PlainMarkerBase
import unnamed.ReadyToDownload
import unnamed.ReadyToDownloadScreen
import unnamed.TimeToUpdate
import unnamed.TimeToUpdateScreen
import unnamed.Unknown
import unnamed.UpdateInfoProvider
import unnamed.UpdateSheetComponent
import unnamed.UpdateSheetComponentImpl
import unnamed.ViewUtils2
import unnamed.canInstallUnknownApps

@Composable
internal fun UpdateSheetScreen(
    component: UpdateSheetComponentImpl,
    modifier: Modifier,
) {
    val allowShowingSheet = LocalShouldVisibleSheet.current

    val allowShowingSystemInstaller = LocalShouldVisibleSystemInstaller.current

    val scrollLockOnDownloadComplete = LocalScrollLockOnDownloadComplete.current

    // This sits outside AnimatedContent, so switching between update states does not leave and
    // re-enter it, and its effect is not restarted.
    LabelEffect(component, scrollLockOnDownloadComplete)

    // This starts as true. The contentKey and the content share this one state object.
    val shouldAnimateOnSheetShow = remember { mutableStateOf(value = true) }

    // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
    val state by ViewUtils2
        .toFlow(component.store)
        .collectAsStateWithLifecycle()

    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = remember { LambdaSwitch(4) },
        label = "UpdateAnimatedContent",
        contentKey = remember { MutableStateAction(shouldAnimateOnSheetShow, 14) },
        content = UpdateSheetContent(
            allowShowingSheet = allowShowingSheet,
            shouldAnimateOnSheetShow = shouldAnimateOnSheetShow,
            component = component,
            allowShowingSystemInstaller = allowShowingSystemInstaller,
        ),
    )
}

@Composable
private fun LabelEffect(
    component: UpdateSheetComponentImpl,
    scrollLockOnDownloadComplete: () -> Unit,
) {
    val context = LocalContext.current

    val pendingLabel = remember { mutableStateOf<Any?>(null) }
    // The result callback is recreated only when the component changes.
    val onPermissionResult = remember(component) {
        ActionDispatcher(component, 25)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ManageUnknownSourcesContract(),
        onResult = onPermissionResult,
    )
    // This is rebuilt when any key changes, but the running LaunchedEffect still holds the first
    // instance.
    val utilReadyToDownloadEffect = remember(component, launcher, context, scrollLockOnDownloadComplete) {
        LabelEffectBlock(component, launcher, context, scrollLockOnDownloadComplete, pendingLabel)
    }

    // The key is Unit, so the effect starts once when this enters composition and keeps the block
    // captured then. A block rebuilt later from new keys is never run.
    LaunchedEffect(
        key1 = Unit,
        block = utilReadyToDownloadEffect,
    )
}

@Composable
private fun ColumnScope.UpdateStateContent(
    component: UpdateSheetComponent,
    updateInfo: UpdateInfoProvider,
) {
    // This is held above the when, so the dialog is composed in every state. The DownloadComplete
    // handlers write to the same flag.
    val showCancelUpdateDialog = remember { mutableStateOf(value = false) }
    val scrollLockOnDownloadComplete = LocalScrollLockOnDownloadComplete.current

    val onConfirmExit = remember(component, scrollLockOnDownloadComplete) {
        LambdaRunnable2(component, scrollLockOnDownloadComplete, 1)
    }
    CancelUpdateDialog(
        showState = showCancelUpdateDialog,
        onConfirmed = onConfirmExit,
    )

    val context = LocalContext.current
    // With no remember keys, this is read only once while the screen stays in composition. A
    // permission change made while the sheet is open is not seen here.
    val unknownSourcesEnabled = remember {
        context.canInstallUnknownApps()
    }

    when (updateInfo) {
        is Idle -> {}
        is TimeToUpdate -> {
            // Either condition is enough to offer the in-app update: installing from unknown
            // sources is allowed, or the update is available in the store.
            val inAppUpdateAvailable = unknownSourcesEnabled || updateInfo.available
            val onAgreementOved = remember(component) {
                ConsumerAction(component, 0)
            }

            // Null is passed when the state does not allow dismissing.
            val onDismiss = if (updateInfo.showDismiss) {
                remember(component, scrollLockOnDownloadComplete) {
                    LambdaRunnable2(component, scrollLockOnDownloadComplete, 0)
                }
            } else {
                null
            }

            TimeToUpdateScreen(
                inAppUpdateAvailable = inAppUpdateAvailable,
                onAgreementOved = onAgreementOved,
                onDismiss = onDismiss,
                remainingTime = updateInfo.remainingTime
            )
        }
        is ReadyToDownload -> {
            val version = updateInfo.info.version.versionName
            val onAgreementOved = remember(component) {
                ConsumerAction(component, 1)
            }
            ReadyToDownloadScreen(
                version = version,
                size = updateInfo.size,
                onAgreementOved = onAgreementOved,
            )
        }
        is DownloadComplete -> {
            val version = updateInfo.info.version.versionName

            val onAgreementOved = remember(component) {
                ConsumerAction(component, 2)
            }

            val onShowCancelDialog = remember {
                MutableStateAction2(showCancelUpdateDialog, 18)
            }
            DownloadCompleteScreen(
                version = version,
                isInstalling = updateInfo.isInstalling,
                isCancelable = updateInfo.isCancelable,
                onAgreementOved = onAgreementOved,
                onShowCancelDialog = onShowCancelDialog,
            )
            val onShowDialogBackPressed = remember {
                MutableStateAction2(showCancelUpdateDialog, 19)
            }
            // Back is intercepted only while the DownloadComplete branch is composed. In every
            // other state the press goes to the enclosing handler.
            BackHandler(onBack = onShowDialogBackPressed)
        }
        is PlainMarkerBase -> { throw NullPointerException() }
        is MarkerInterface -> {
            when (updateInfo) {
                is NoConnection -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 3) }
                    ErrorScreenNoConnection(onAgreementOved)
                }

                is ErrorWithCode -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 4) }
                    ErrorScreenWithCode(
                        updateInfo.errorCode,
                        onAgreementOved
                    )
                }

                is Unknown -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 5) }
                    ErrorScreenUnknown(onAgreementOved)
                }
            }
        }
    }
}
