package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import unnamed.InstallProgressCollector
import unnamed.UpdateSheetComponent
import unnamed.UpdateSheetComponentImpl
import unnamed.toFlow

/**
 * Suspends until the store flow ends or the caller is cancelled. The cast fails for other
 * component implementations.
 */
private suspend fun UpdateSheetComponent.collectLabelEffect(
    permissionLauncher: ManagedActivityResultLauncher<Unit, Unit>,
    context: Context,
    dismissAnimate: () -> Unit,
    installToast: MutableState<Toast?>
) {
    (this as UpdateSheetComponentImpl).store.toFlow()
        .collect(InstallProgressCollector(permissionLauncher, context, dismissAnimate, installToast))
}
