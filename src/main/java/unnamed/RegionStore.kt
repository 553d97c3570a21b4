package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/** What the region screen's user does (MykChooseRegionExecutor): back, a region picked, an error dialog's button. */
sealed interface RegionIntent {
    object BackIntent : RegionIntent
}

data class ActionClickedEvent(val action: ErrorDialogAction) : RegionIntent

/** The region store's start action: the screen is shown, so the list loads. */
interface RegionAction

object ScreenShown : RegionAction

/** The regions the screen lists (SetRegions); loadingProgress is true until the first list arrives. */
data class RegionState(val regions: List<*>, val loadingProgress: Boolean = false)

/** The region store's labels: close the screen, or show an error dialog (ShowErrorEvent). */
sealed interface RegionEvent {
    object Dismissed : RegionEvent
}

typealias AuthDialogEvent = RegionEvent

typealias CloseEvent = RegionEvent.Dismissed

/** Why the region list could not be loaded. */
interface RegionErrorType

object NoConnectionError : RegionErrorType

/** The region service answered with an error. */
data class RegionErrorResult(val errorType: RegionErrorType) : RegionWrapper
