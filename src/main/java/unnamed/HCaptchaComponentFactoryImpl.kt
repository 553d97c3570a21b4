package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Each call builds a new hCaptcha dialog component (RenderableComponentContext, kind 0) on the
 * given context.
 */
class HCaptchaComponentFactoryImpl : HCaptchaComponentFactory {
    override fun create(
        componentContext: ComponentContext,
        siteKey: String,
        onHCaptchaResponse: (String) -> Unit,
    ): ComposeComponent = RenderableComponentContext(componentContext, siteKey, onHCaptchaResponse)
}
