/*
 * Inflates a fixed layout into itself, caches its subtitle, three close views and buy view once,
 * and lets a caller set the subtitle and help text and attach click listeners. The lookups run
 * only outside the layout editor, so in edit mode the cached fields stay null and the setters that
 * assert non-null throw.
 */
package com.dorrarex.passwordmanager.domain.cutfree.gui

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrarex.passwordmanager.R
import unnamed.setClickListenerWrapped

class CutFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var subtitleView: TextView? = null
    private var firstCloseButton: View? = null
    private var secondCloseButton: View? = null
    private var thirdCloseButton: View? = null
    private var buyButton: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.cutfree_view, this, true)

        if (!isInEditMode) {
            subtitleView = findViewById(R.id.cutfree_subtitle)
            firstCloseButton = findViewById(R.id.cutfree_close_button_below_content)
            secondCloseButton = findViewById(R.id.cutfree_close_button_toolbar)
            thirdCloseButton = findViewById(R.id.cutfree_later)
            buyButton = findViewById(R.id.cutfree_buy)
        }
    }

    fun setBuyButtonClickListener(listener: OnClickListener) {
        buyButton!!.setClickListenerWrapped(listener)
    }

    /**
     * Formats the link into the hint string resource, renders it as HTML and enables link movement
     * so its anchors respond to taps; without a help-link view in the layout, nothing happens.
     */
    fun setHelpLink(link: String?) {
        val subscriptionHint: String =
            context.getString(R.string.cutfreeview_subscription_hint, link)
        val helpLinkView = findViewById<TextView>(R.id.cutfree_help_link)
        if (helpLinkView != null) {
            helpLinkView.setText(Html.fromHtml(subscriptionHint))
            helpLinkView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * All three close views share one listener; the parameter is nullable, but a null listener
     * throws at the first assertion.
     */
    fun setOnCloseButtonClickListener(listener: OnClickListener?) {
        firstCloseButton!!.setClickListenerWrapped(listener!!)
        secondCloseButton!!.setClickListenerWrapped(listener)
        thirdCloseButton!!.setClickListenerWrapped(listener)
    }

    fun setSubtitle(text: String?) {
        subtitleView!!.text = text
    }
}
