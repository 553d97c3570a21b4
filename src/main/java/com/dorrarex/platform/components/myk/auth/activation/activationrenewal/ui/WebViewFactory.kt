/*
 * Builds a WebView whose page script and navigation client both report renewal events to the same
 * callback.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui

import android.content.Context
import android.webkit.WebView

import unnamed.ActivationRenewalWebViewClient
import unnamed.RenewalEvent

public class WebViewFactory(
    private val callback: (RenewalEvent) -> Unit
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val myWebView = WebView(context)
        myWebView.settings.javaScriptEnabled = true
        // Page script reaches the interface as the global object HTMLOUT, for example
        // HTMLOUT.onFormSubmit(...), which needs the JavaScript enabled above.
        myWebView.addJavascriptInterface(MyJavaScriptInterface(callback), "HTMLOUT")
        myWebView.webViewClient = ActivationRenewalWebViewClient(callback)
        return myWebView
    }

}
