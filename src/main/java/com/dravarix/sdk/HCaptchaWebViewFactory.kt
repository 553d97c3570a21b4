package com.dravarix.sdk

import android.content.Context
import android.view.ViewGroup

/**
 * Hands the preloaded web view to the composition.
 */
internal class HCaptchaWebViewFactory(
    private val preloadedWebView: HCaptchaWebView
) : (Context) -> HCaptchaWebView {
    /**
     * The context argument is ignored, and every call returns the same preloaded instance.
     */
    override fun invoke(
        context: Context
    ): HCaptchaWebView {
        // Detach the view from any previous parent before it is attached again.
        with(preloadedWebView) {
            (parent as? ViewGroup)?.removeView(this)
            return this
        }
    }
}
