package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * The update sheet's component (UpdateBottomSheet resolves it from DI): it draws the sheet and
 * takes the sheet's intents (ConsumerAction, LambdaRunnable2, the permission launcher's result).
 */
internal interface UpdateSheetComponent : ComposeComponent {
    fun accept(intent: UpdateSheetIntent)
}
