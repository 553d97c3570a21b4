/*
 * Wraps a component context in a Compose component that draws one of two dialogs. The private
 * constructor is reached only through the two public ones, and each of those fixes kind and packs
 * its differently typed arguments into the same two untyped fields. Render casts the fields back
 * according to kind. All ComponentContext members are delegated to the wrapped context.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Component that renders either the hCaptcha dialog (kind 0) or the QR code dialog (kind 1)
 * on top of the given component context.
 */
class RenderableComponentContext private constructor(
    val kind: Int,
    val componentContext: ComponentContext,
    val softApUtils: Any,
    val onDismissRequest: Any
) : ComposeComponent, ComponentContext by componentContext {

    /**
     * Kind 1: softApUtils holds the negative-button callback and onDismissRequest holds the
     * dismiss callback.
     */
    constructor(
        context: ComponentContext,
        onNegativeButtonClick: () -> Unit,
        onDismissRequest: () -> Unit
    ) : this(1, context, onNegativeButtonClick, onDismissRequest)

    /**
     * Kind 0: softApUtils holds the site key and onDismissRequest holds the hCaptcha response
     * callback.
     */
    constructor(
        componentContext: ComponentContext,
        siteKey: String,
        onHCaptchaResponse: (String) -> Unit
    ) : this(0, componentContext, siteKey, onHCaptchaResponse)

    @Composable
    override fun Render(modifier: Modifier) {
        // Any kind other than 0 takes the QR branch. The casts hold only because each constructor
        // pairs kind with matching argument types.
        when (kind) {
            0 -> {
                HCaptchaDialogs.hCaptchaDialog(
                    modifier = modifier,
                    siteKey = softApUtils as String,
                    onHCaptchaResponse = (onDismissRequest as (String) -> Unit)
                )
            }

            else -> {
                CommonUtils2.QrCodeDialog(
                    onNegativeButtonClick = softApUtils as () -> Unit,
                    onDismissRequest = (onDismissRequest as () -> Unit)
                )
            }
        }
    }
}
