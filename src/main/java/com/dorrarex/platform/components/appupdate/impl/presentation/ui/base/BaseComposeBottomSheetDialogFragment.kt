/*
 * Shows a subclass's Compose content inside a Material 3 modal bottom sheet hosted by a dialog
 * fragment, and routes every way of closing through the sheet's hide animation. A call to
 * dismiss() only raises a flag; DismissEffect, composed inside the sheet, sees it and runs
 * dismissAnimate, which hides the sheet and then calls DialogFragment.dismiss() directly. The
 * dialog's own cancel handling is turned off, so swipe, scrim tap and back press are judged by the
 * sheet state and properties instead. The sheet is added only after the first launch effect runs,
 * and any later settle into Hidden is fed back into dismiss().
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import android.os.Bundle
import android.app.Dialog
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Base dialog fragment that shows its content inside a modal bottom sheet.
 */
abstract class BaseComposeBottomSheetDialogFragment : BaseComposeDialogFragment() {

    // Exposed as fields so they don't clash with DialogFragment.isCancelable()
    @JvmField
    val isCancelable: Boolean = true
    /**
     * Read into saveable state in ModalContent but not passed to the sheet.
     */
    @JvmField
    val isDismissOnOutsideTouch: Boolean = true
    /**
     * Passed to the sheet state: when true the sheet goes straight between expanded and hidden.
     */
    val skipPartiallyExpanded: Boolean = true

    /**
     * Shared between dismiss() and DismissEffect; stays true once set, so a second dismiss() call
     * goes straight to the dialog.
     */
    private val dismissRequested = MutableStateFlow(false)

    /**
     * First call only starts the animated close; the dialog itself is dismissed later by
     * dismissAnimate, or at once on a repeat call.
     */
    final override fun dismiss() {
        if (!dismissRequested.value) {
            dismissRequested.value = true
        } else {
            super.dismiss()
        }
    }

    /**
     * Turning off dialog cancelling stops the platform dialog from closing on back or outside
     * touch without the sheet animating out.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Manual handling of cancelable to intercept dismiss.
        setCancelable(false)
        return dialog
    }

    /**
     * Composable inside a modal
     */
    @Composable
    abstract fun Content()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    final override fun ModalContent() {
        val coroutineScope = rememberCoroutineScope()
        // Kept across recreation, so the choice made at first creation survives configuration
        // changes.
        val cancelable by rememberSaveable { mutableStateOf(isCancelable) }
        val dismissOnOutsideTouch by rememberSaveable { mutableStateOf(isDismissOnOutsideTouch) }
        // A move to Hidden is refused while cancelable is false, so the user cannot drag the sheet
        // away.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = { value ->
                if (value == SheetValue.Hidden) {
                    cancelable
                } else true
            }
        )

        // Starts false so the sheet joins the composition only after the first launch effect flips
        // it.
        var showBottomSheet by remember { mutableStateOf(false) }
        // Hides the sheet with its animation, then dismisses the dialog itself
        val dismissAnimate: () -> Unit = remember {
            {
                coroutineScope.launch {
                    sheetState.hide()
                    super@BaseComposeBottomSheetDialogFragment.dismiss()
                }
            }
        }

        // The sheet content switches these per screen (LocalSheetGesturesEnabled /
        // LocalSheetBackPressEnabled) and reads dismissAnimate as LocalSheetDismissAnimate.
        val gesturesEnabled = remember { mutableStateOf(cancelable) }
        // Both start from cancelable; with cancelable false neither drag gestures nor back press
        // close the sheet until content enables them.
        val backPressEnabled = remember { mutableStateOf(cancelable) }

        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = remember {
                    {
                        showBottomSheet = false
                        // Goes past the overridden dismiss(), since the sheet is already closing
                        // and needs no second animation.
                        super@BaseComposeBottomSheetDialogFragment.dismiss()
                    }
                },
                sheetState = sheetState,
                sheetGesturesEnabled = gesturesEnabled.value,
                properties = ModalBottomSheetProperties(shouldDismissOnBackPress = backPressEnabled.value),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = Color(UiKitTheme.colors.backgroundElevation.toULong()),
                contentColor = Color.Transparent,
                scrimColor = Color(UiKitTheme.colors.backgroundOverlay.toULong()), // modal background color
                dragHandle = {
                    if (cancelable) {
                        // The handle is drawn only when the user may drag the sheet shut.
                        BottomSheetDefaults.DragHandle()
                    }
                },
                content = {
                    DismissEffect(dismissAnimate)
                    CompositionLocalProvider(
                        LocalSheetGesturesEnabled provides gesturesEnabled,
                        LocalSheetBackPressEnabled provides backPressEnabled,
                        LocalSheetDismissAnimate provides dismissAnimate,
                    ) {
                        Content()
                    }
                }
            )
        }

        LaunchedEffect(Unit) {
            try {
                showBottomSheet = true
            } catch (e: CancellationException) {
                dismissAnimate()
                throw e
            }
        }

        // drop(1) skips the starting value, Hidden before the sheet appears; only a later settle
        // into Hidden, such as after a drag, leads to dismiss().
        LaunchedEffect(sheetState) {
            snapshotFlow { sheetState.currentValue }
                .drop(1)
                .filter { it == SheetValue.Hidden }
                .collect { dismiss() }
        }
    }

    @Composable
    private fun DismissEffect(onEach: () -> Unit) {
        // Once dismiss() has set the flag, each composition of the sheet content calls onEach.
        if (dismissRequested.collectAsState().value) {
            onEach()
        }
    }
}
