package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.BaseComposeBottomSheetDialogFragment
import com.dorrarex.platform.components.license.activation.common.ActivationCustomization
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Scoped composable content selected by [variant]: the modal bottom sheet body,
 * the incorrect time dialog body or the SSO button content.
 */
class SwitchingComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val variant: Int,
) : ScopeContentFunction {

    /**
     * The argument types must match variant or the casts throw ClassCastException. 0 is the sheet,
     * 1 is incorrect time, and any other value is the SSO button.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: Any = when (variant) {
            0 -> modalSheetContent(
                first as MutableState<Boolean>,
                second as MutableState<Boolean>,
                third as () -> Unit,
                fourth as BaseComposeBottomSheetDialogFragment,
            )
            1 -> incorrectTimeContent(
                first as String,
                second as String,
                third as ActivationErrorInfo,
                fourth as (Any?) -> Unit,
            )
            else -> ssoButtonContent(
                first as SsoButtonState,
                second as ImageVector,
                third as String,
                fourth as Color,
            )
        }
        // A composable lambda with a receiver runs as (receiver, composer, changed flags).
        (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer as Composer, changed as Int)
        // The content renders as a side effect; the result is always Unit.
        return Unit
    }
}

private fun modalSheetContent(
    sheetState: MutableState<Boolean>,
    sheetVisible: MutableState<Boolean>,
    onDismiss: () -> Unit,
    fragment: BaseComposeBottomSheetDialogFragment,
): @Composable ColumnScope.() -> Unit = {
    CompositionLocalProvider(
        LocalSheetState provides sheetState,
        LocalSheetVisible provides sheetVisible,
        LocalSheetDismiss provides onDismiss,
    ) {
        // Only the fragment content is inside the provider, so only it can read the sheet locals.
        // The dismiss handler and the back handler sit outside.
        fragment.Content()
    }
    fragment.SheetDismissHandler(onDismiss)
    val onBack = remember(sheetVisible) { StateActionLambda(sheetVisible, onDismiss, 0) }
    BackHandler(onBack = onBack)
}

private fun incorrectTimeContent(
    title: String,
    message: String,
    errorInfo: ActivationErrorInfo,
    onResult: (Any?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp)) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = UiKitTheme.typography.heading,
        )
        // Remembering per onResult keeps the callbacks stable across recompositions. The integer
        // passed with onResult picks which action is reported.
        val onMessageAction = remember(onResult) { ResultCallbackLambda(onResult, 9) }
        ActivationErrorMessage(message, errorInfo, onMessageAction, Modifier.padding(top = 16.dp), null)

        // Both button labels come from ActivationCustomization, not from this function's
        // arguments.
        val primaryText = stringResource(ActivationCustomization.strings.primaryActionText)
        val primaryModifier = Modifier.padding(top = 24.dp).fillMaxWidth()
        val onPrimaryClick = remember(onResult) { ResultActionLambda(onResult, 2) }
        PrimaryButton(onPrimaryClick, primaryModifier, text = primaryText)

        val secondaryText = stringResource(ActivationCustomization.strings.secondaryActionText)
        val secondaryModifier = Modifier.padding(top = 16.dp).fillMaxWidth()
        val onSecondaryClick = remember(onResult) { ResultActionLambda(onResult, 3) }
        SecondaryButton(onSecondaryClick, secondaryModifier, text = secondaryText)
    }
}

private fun ssoButtonContent(
    buttonState: SsoButtonState,
    icon: ImageVector,
    label: String,
    tint: Color,
): @Composable RowScope.() -> Unit = {
    SsoButtonContent(buttonState, icon, label, null, tint)
}
