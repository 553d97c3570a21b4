package com.dorrarex.uikit2.components.gdpr

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Stands in for a URL span of the GDPR welcome screen's bottom text: a click reports the link's
 * position among the text's links, its URL and the clicked view, instead of opening the URL.
 */
internal class LinkSpan(
    private val span: URLSpan,
    private val listener: (index: Int, url: String, widget: View) -> Unit,
    private val index: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener(index, span.url, widget)
    }
}
