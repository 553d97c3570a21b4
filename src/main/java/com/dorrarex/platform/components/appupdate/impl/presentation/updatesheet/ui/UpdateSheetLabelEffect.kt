/*
 * Builds the suspend block that collects the component's MVIKotlin labels. collectLabelEffect
 * casts the component to UpdateSheetComponentImpl. It then feeds every label from its store to an
 * InstallProgressCollector built from the launcher, the context, the dismiss callback and the
 * toast state. Collection lasts until the coroutine running the returned block is cancelled.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import unnamed.InstallProgressCollector
import unnamed.UpdateSheetComponent
import unnamed.UpdateSheetComponentImpl
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.CoroutineScope

/**
 * The cast throws ClassCastException for any other UpdateSheetComponent implementation.
 */
private suspend fun UpdateSheetComponent.collectLabelEffect(
    permissionLauncher: ManagedActivityResultLauncher<Unit, Unit>,
    context: Context,
    dismissAnimate: () -> Unit,
    installToast: MutableState<Toast?>
) {
    (this as UpdateSheetComponentImpl).store.labels
        .collect(InstallProgressCollector(permissionLauncher, context, dismissAnimate, installToast))
}

/**
 * The LabelEffect block of UpdateSheetScreen: collects the component's labels for as long as the
 * effect runs.
 */
internal fun LabelEffectBlock(
    component: UpdateSheetComponent,
    permissionLauncher: ManagedActivityResultLauncher<Unit, Unit>,
    context: Context,
    dismissAnimate: () -> Unit,
    installToast: MutableState<Toast?>,
): suspend CoroutineScope.() -> Unit = {
    component.collectLabelEffect(permissionLauncher, context, dismissAnimate, installToast)
}
