/*
 * Drives the region chooser screen. The screen-shown action becomes an analytics event plus a
 * coroutine that fetches the available regions. User intents become wizard-state updates, dialog
 * handling and close events. loadRegions either dispatches the built list as SetRegions or
 * publishes a ShowErrorEvent. The error dialog's buttons return as ActionClickedEvent intents, and
 * one of them restarts the same fetch. scope, publish and dispatch come from the base class.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.ui

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.MykRegionErrorType
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionClickedEvent
import unnamed.BaseExecutor as CaptchaEventSink
import unnamed.CloseEvent
import unnamed.GeneralError3 as GeneralError
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import unnamed.MykWizardStateHolder
import unnamed.MykChooseRegionStore
import unnamed.NoConnectionError
import unnamed.RegionAction
import unnamed.RegionErrorResult
import unnamed.RegionIntent
import unnamed.RegionResolver
import unnamed.RegionSelected
import unnamed.RegionSource
import unnamed.ScreenShown
import unnamed.SetRegions
import unnamed.ShowErrorEvent
import unnamed.AvailableRegionsLoaded as SuccessResult
import unnamed.Logger
import unnamed.RegionEvent
import unnamed.RegionState
import unnamed.select

internal class MykChooseRegionExecutor(
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykRegionInteractor: RegionSource,
    private val mapper: RegionResolver,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
) : CaptchaEventSink<RegionIntent, RegionAction, RegionState, SetRegions, RegionEvent>() {

    override fun executeAction(action: RegionAction) {
        Logger.debug { "executeAction() action = $action" }
        when (action) {
            // The screen-shown event is tracked before the fetch is launched, so it is recorded
            // even when loading later fails.
            ScreenShown -> {
                mykWizardAnalyticsInteractor.trackMykChooseRegionScreenShown()
                scope.launch { loadRegions() }
            }
        }
    }

    override fun executeIntent(intent: RegionIntent) {
        Logger.debug { "executeIntent() intent = $intent" }
        when (intent) {
            RegionIntent.BackIntent -> publish(CloseEvent)
            is RegionSelected -> {
                // The region is written to the wizard holder before CloseEvent is published, so
                // the choice is stored by the time the screen closes.
                mykWizardStateHolder.selectedRegion.select(intent.region)
                mykWizardAnalyticsInteractor.trackMykChooseRegionSelected()
                publish(CloseEvent)
            }

            is ActionClickedEvent -> handleActionClicked(intent.action)

            // The screen's lifecycle steps are only logged (above); the list loads on ScreenShown.
            is MykChooseRegionStore.Intent -> Unit
        }
    }

    private fun handleActionClicked(action: ErrorDialogAction) {
        when (action) {
            ErrorDialogAction.Close -> publish(CloseEvent)
            // Retry reuses the same load path, so a second failure shows the error dialog again.
            // OpenSignIn does nothing on this screen.
            ErrorDialogAction.TryAgain -> scope.launch { loadRegions() }
            ErrorDialogAction.OpenSignIn -> Unit
        }
    }

    private suspend fun loadRegions() {
        Logger.debug { "loadRegions()" }
        val resultWrapper = mykRegionInteractor.requestAvailableRegions()
        // A failure of the request arrives here as a failed Result rather than a thrown exception.
        if (resultWrapper.isFailure) {
            val exception = resultWrapper.exceptionOrNull()
            Logger.warn { "loadRegions() failure result:" }
            // Every failed Result sends analytics the same generic error, code -1 with type Other.
            // Only the dialog below separates an IOException, shown as no connection, from other
            // exceptions.
            mykWizardAnalyticsInteractor.trackMykChooseRegionError(
                RegionErrorResult(GeneralError(errorCode = -1, MykRegionErrorType.Other)),
            )
            val errorType = if (exception is IOException) {
                MykAuthErrorDialogType.NoConnection
            } else {
                MykAuthErrorDialogType.GeneralError(-1)
            }
            publish(ShowErrorEvent(errorType))
            return
        }
        // This cannot throw, because the failure case returned above. The value is either an error
        // reported by the source or the loaded regions.
        val result = resultWrapper.getOrThrow()
        Logger.info { "loadRegions() success result: $result" }
        when (result) {
            is RegionErrorResult -> {
                mykWizardAnalyticsInteractor.trackMykChooseRegionError(result)
                // Short pause before reporting the error
                delay(500L)
                // A GeneralError keeps its own errorCode in the dialog, unlike the fixed -1 used
                // for a failed Result.
                when (val errorType = result.errorType) {
                    is GeneralError -> publish(
                        ShowErrorEvent(MykAuthErrorDialogType.GeneralError(errorType.errorCode)),
                    )

                    NoConnectionError -> publish(ShowErrorEvent(MykAuthErrorDialogType.NoConnection))
                }
            }

            is SuccessResult -> dispatch(SetRegions(mapper.buildRegionList(result.regions)))
        }
    }
}
