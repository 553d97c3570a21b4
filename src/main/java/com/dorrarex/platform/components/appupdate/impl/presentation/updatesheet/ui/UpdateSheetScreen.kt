/*
 * Draws the update sheet from the component's store state. UpdateSheetScreen collects that state
 * and passes it to AnimatedContent, whose body draws one screen per state subtype and reruns the
 * sheet-gesture setup each time the state changes. LabelEffect runs one long-lived effect next to
 * the content, using an activity-result launcher for the unknown-sources settings contract and a
 * nullable Toast holder. Sheet flags come from composition locals provided by an ancestor and are
 * passed down as mutable states. Each callback handed to a screen is wrapped in remember, so
 * recompositions reuse the same lambda until its keys change.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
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
import unnamed.ErrorScreenNoSpace as ErrorScreenWithCode
import unnamed.NotEnoughSpace as ErrorWithCode
import unnamed.Idle
import unnamed.LambdaRunnable2
import unnamed.LambdaSwitch
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.LocalSheetDismissAnimate as LocalScrollLockOnDownloadComplete
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.LocalSheetGesturesEnabled as LocalShouldVisibleSheet
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.LocalSheetBackPressEnabled as LocalShouldVisibleSystemInstaller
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
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import unnamed.canInstallUnknownApps

/**
 * Entry composable. LabelEffect is called before AnimatedContent, so its effect is registered
 * whether or not any state content has drawn yet.
 */
@Composable
internal fun UpdateSheetScreen(
    component: UpdateSheetComponentImpl,
    modifier: Modifier,
) {
    // Both this value and the next one are MutableState<Boolean> holders read from composition
    // locals. UpdateSheetContent writes to them, so the ancestor that provides them can see
    // changes to the sheet's gesture and back-press behaviour.
    val allowShowingSheet = LocalShouldVisibleSheet.current

    val allowShowingSystemInstaller = LocalShouldVisibleSystemInstaller.current

    // This is a () -> Unit callback from a composition local. LabelEffect and the exit and
    // remind-later callbacks all use the same instance.
    val scrollLockOnDownloadComplete = LocalScrollLockOnDownloadComplete.current

    LabelEffect(component, scrollLockOnDownloadComplete)

    // Starts as true and lives across recompositions. The same instance goes to the contentKey
    // builder and to the content body, so both see the same value.
    val shouldAnimateOnSheetShow = remember { mutableStateOf(value = true) }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // store state recomposes AnimatedContent with a new target.
    val state by component.store.stateFlow
        .collectAsStateWithLifecycle()

    // transitionSpec and contentKey are each built once by an unkeyed remember. They are then cast
    // to the types AnimatedContent expects.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = remember { LambdaSwitch(4) } as AnimatedContentTransitionScope<Any>.() -> ContentTransform,
        label = "UpdateAnimatedContent",
        contentKey = remember { MutableStateAction(shouldAnimateOnSheetShow as MutableState<Any?>, 14) },
        content = UpdateSheetContent(
            allowShowingSheet = allowShowingSheet,
            shouldAnimateOnSheetShow = shouldAnimateOnSheetShow,
            component = component,
            allowShowingSystemInstaller = allowShowingSystemInstaller,
        ),
    )
}

/**
 * The AnimatedContent body: draws the state's screen and, per state, lets the sheet be dragged or
 * backed out of (updateSheetGestures), which also clears the first-render flag after 300 ms.
 */
private fun UpdateSheetContent(
    allowShowingSheet: MutableState<Boolean>,
    shouldAnimateOnSheetShow: MutableState<Boolean>,
    component: UpdateSheetComponentImpl,
    allowShowingSystemInstaller: MutableState<Boolean>,
): @Composable AnimatedContentScope.(Any) -> Unit = { state ->
    val updateInfo = state as UpdateInfoProvider
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        // Column applies full width and navigation-bar padding, then draws the screen for the
        // current state inside it.
        UpdateStateContent(component, updateInfo)
    }
    LaunchedEffect(updateInfo) {
        // Keyed on the state object, so a new state cancels the previous run and starts a new one
        // with the same three flag holders.
        updateSheetGestures(updateInfo, allowShowingSheet, allowShowingSystemInstaller, shouldAnimateOnSheetShow)
    }
}

@Composable
private fun LabelEffect(
    component: UpdateSheetComponentImpl,
    scrollLockOnDownloadComplete: () -> Unit,
) {
    // The context is captured here so the effect block can show a Toast.
    val context = LocalContext.current

    // Starts as null and is shared with LabelEffectBlock, which holds any Toast it creates.
    val pendingLabel = remember { mutableStateOf<Toast?>(null) }
    // Keyed on component, so the launcher's result callback stays the same instance until the
    // component changes.
    val onPermissionResult = remember(component) {
        ActionDispatcher(component, 25) as (Unit) -> Unit
    }
    // Registers the launcher with ManageUnknownSourcesContract. Its result is sent to
    // onPermissionResult.
    val launcher = rememberLauncherForActivityResult(
        contract = ManageUnknownSourcesContract(),
        onResult = onPermissionResult,
    )
    // The block is rebuilt when any of the four keys changes. However, the LaunchedEffect below is
    // keyed on Unit, so it starts once and a rebuilt block does not restart it.
    val utilReadyToDownloadEffect = remember(component, launcher, context, scrollLockOnDownloadComplete) {
        LabelEffectBlock(component, launcher, context, scrollLockOnDownloadComplete, pendingLabel)
    }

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
    // Shows or hides the cancel dialog. It starts as false and is shared by the dialog and the
    // DownloadComplete callbacks.
    val showCancelUpdateDialog = remember { mutableStateOf(value = false) }
    val scrollLockOnDownloadComplete = LocalScrollLockOnDownloadComplete.current

    // The confirm action uses the component and the scroll-lock callback, and is rebuilt if either
    // of them changes.
    val onConfirmExit = remember(component, scrollLockOnDownloadComplete) {
        LambdaRunnable2(component, scrollLockOnDownloadComplete, 1) as () -> Unit
    }
    CancelUpdateDialog(
        showState = showCancelUpdateDialog,
        onConfirmed = onConfirmExit,
    )

    val context = LocalContext.current
    // Unkeyed, so the install permission is read once when this content first composes and is not
    // checked again while it stays shown.
    val unknownSourcesEnabled = remember {
        context.canInstallUnknownApps()
    }

    when (updateInfo) {
        is Idle -> {}
        is TimeToUpdate -> {
            // Either source enables it. For example, if unknown sources are off but available is
            // true, the result is true.
            val inAppUpdateAvailable = unknownSourcesEnabled || updateInfo.available
            val onAgreementOved = remember(component) {
                ConsumerAction(component, 0) as () -> Unit
            }

            // The remind-later callback is built only when showRemindLater is true. Otherwise null
            // is passed to the screen.
            val onDismiss = if (updateInfo.showRemindLater) {
                remember(component, scrollLockOnDownloadComplete) {
                    LambdaRunnable2(component, scrollLockOnDownloadComplete, 0) as () -> Unit
                }
            } else {
                null
            }

            TimeToUpdateScreen(
                hasInstallPermission = inAppUpdateAvailable,
                onNext = onAgreementOved,
                onRemindLaterClick = onDismiss,
                fileSize = updateInfo.size
            )
        }
        is ReadyToDownload -> {
            // The version name is read from the nested info.version of this state.
            val version = updateInfo.info.version.versionName
            val onAgreementOved = remember(component) {
                ConsumerAction(component, 1) as () -> Unit
            }
            ReadyToDownloadScreen(
                version = version,
                fileSize = updateInfo.size,
                onDownload = onAgreementOved,
            )
        }
        is DownloadComplete -> {
            val version = updateInfo.info.version.versionName

            // Installing goes through the component. Cancelling only receives the local dialog
            // state.
            val onAgreementOved = remember(component) {
                ConsumerAction(component, 2) as () -> Unit
            }

            val onShowCancelDialog = remember {
                MutableStateAction2(showCancelUpdateDialog, 18) as () -> Unit
            }
            // The screen's isDownloadComplete parameter is fed from the state's isShowProgressBar.
            DownloadCompleteScreen(
                version = version,
                isInstalling = updateInfo.isInstalling,
                isDownloadComplete = updateInfo.isShowProgressBar,
                install = onAgreementOved,
                cancel = onShowCancelDialog,
            )
            val onShowDialogBackPressed = remember {
                MutableStateAction2(showCancelUpdateDialog, 19) as () -> Unit
            }
            // This BackHandler is only composed while DownloadComplete is shown, so the back press
            // is intercepted only in that state.
            BackHandler(onBack = onShowDialogBackPressed)
        }
        is PlainMarkerBase -> { throw NullPointerException() }
        is MarkerInterface -> {
            // Each error subtype gets its own remembered ConsumerAction with a different number:
            // 3, 4 or 5.
            when (updateInfo) {
                is NoConnection -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 3) as () -> Unit }
                    ErrorScreenNoConnection(onAgreementOved)
                }

                is ErrorWithCode -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 4) as () -> Unit }
                    // The state's requiredSpace is passed to the screen together with its action.
                    ErrorScreenWithCode(
                        updateInfo.requiredSpace,
                        onAgreementOved
                    )
                }

                is Unknown -> {
                    val onAgreementOved = remember(component) { ConsumerAction(component, 5) as () -> Unit }
                    ErrorScreenUnknown(onAgreementOved)
                }
            }
        }
    }
}
