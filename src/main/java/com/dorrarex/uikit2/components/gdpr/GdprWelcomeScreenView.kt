/*
 * Builds a GDPR welcome screen by inflating a fixed layout into this FrameLayout and filling its
 * image, title, button text, optional bottom text and optional description from XML attributes.
 * Links in the bottom text and the description become clickable spans, and the click callbacks
 * given here only send a warning string to spannableListener. The public setters change the
 * inflated views later on. The text views are lateinit and are set only once initViews has run
 * from a constructor that takes attrs.
 */
package com.dorrarex.uikit2.components.gdpr

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import unnamed.BottomTextClickListener
import unnamed.LinkSpanFactory
import unnamed.WarningLogger
import unnamed.resolveText

class GdprWelcomeScreenView : FrameLayout {

    private lateinit var titleText: TextView
    private lateinit var descriptionText: TextView
    private lateinit var bottomText: TextView
    private var nextButton: UikitExtendedButton? = null

    /**
     * Receives the warning messages from both kinds of link; while it is null, the click callbacks
     * here do nothing.
     */
    internal var spannableListener: WarningLogger? = null

    /**
     * Does not call initViews, so nothing is inflated and the lateinit text views stay unset; the
     * setters that touch them need one of the constructors below.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    fun setTitle(sequence: CharSequence) {
        titleText.text = sequence
    }

    fun setDescriptionText(@StringRes stringRes: Int, itemsRes: Int) {
        // A null value reported by a link is passed on as an empty string.
        descriptionText.text = LinkSpanFactory.createLinkText(context, stringRes, itemsRes) { onSpanClicked(it ?: "", null) }

        descriptionText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            visibility = VISIBLE
            // With saving off, the TextView does not restore its own saved state, so its content
            // comes only from this call.
            isSaveEnabled = false
        }
    }

    fun setBottomText(@StringRes stringRes: Int) {
        val sb = SpannableString.valueOf(context.getText(stringRes))
        // Replace every URL span with a link span that reports clicks with its index
        val urlSpans = sb.getSpans(0, sb.length, URLSpan::class.java)
        // index counts spans in the order getSpans returns them and is passed to each LinkSpan.
        var index = 0
        for (span in urlSpans) {
            val start = sb.getSpanStart(span)
            val end = sb.getSpanEnd(span)
            val flags = sb.getSpanFlags(span)
            val linkSpan = LinkSpan(span, { _, url, _ ->
                spannableListener?.onWarning("${javaClass.simpleName} > Button non_gdpr_text > " +
                        "Button > used deprecated callback without data param. (BUTTON)", url)
            }, index)
            // The URL span is swapped for the link span at the same start, end and flags.
            sb.removeSpan(span)
            sb.setSpan(linkSpan, start, end, flags)
            index++
        }
        bottomText.text = sb

        // Links are only clickable with a movement method, set only when there are clickable spans
        val movementMethod = LinkMovementMethod.getInstance()
        val clickableSpans = sb.getSpans(0, sb.length, ClickableSpan::class.java)
        // Returning early leaves bottomText with whatever movement method it already had.
        if (clickableSpans.isEmpty()) {
            return
        }
        bottomText.movementMethod = movementMethod
    }

    @Suppress("UNUSED_PARAMETER")
    fun setOnBottomTextClickListener(listener: BottomTextClickListener?) {
        // Intentionally does nothing
    }

    fun setBottomTextVisibility(visibility: Int) {
        bottomText.visibility = visibility
    }

    fun setOnButtonClickListener(listener: OnClickListener?) {
        // If initViews never ran, nextButton is null and this call is skipped.
        nextButton?.setOnClickListener(listener)
    }

    fun setButtonInProgress(inProgress: Boolean) {
        nextButton?.setStateLoading(inProgress)
    }

    fun setSpannableListener(spannableListener: WarningLogger?) {
        this.spannableListener = spannableListener
    }

    private fun initViews(attrs: AttributeSet?) {
        // Passing true for attachToRoot adds the layout's views under this FrameLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_gdpr_welcome_screen, this, true)
        val imageView = findViewById<ImageView>(R.id.image_gdpr_welcome_screen)
        titleText = findViewById(R.id.text_view_gdpr_welcome_screen_title)
        descriptionText = findViewById(R.id.text_view_gdpr_welcome_screen_description)
        nextButton = findViewById(R.id.button_gdpr_welcome_screen_next)
        bottomText = findViewById(R.id.text_view_gdpr_welcome_screen_bottom_text)

        val array = context.obtainStyledAttributes(attrs, R.styleable.GdprWelcomeScreenView)
        val imageResId = array.getResourceId(R.styleable.GdprWelcomeScreenView_layout_gdpr_image_src, DEFAULT_FLAG)
        imageView.setImageResource(imageResId)
        titleText.text = array.resolveText(R.styleable.GdprWelcomeScreenView_layout_gdpr_label_text)
        nextButton!!.setStandardText(array.resolveText(R.styleable.GdprWelcomeScreenView_layout_gdpr_button_text))
        // -1 marks a missing attribute; only a bottom text that is given gets set, and otherwise
        // the layout's own text stays.
        val bottomTextResId = array.getResourceId(R.styleable.GdprWelcomeScreenView_layout_gdpr_bottom_text, -1)
        if (bottomTextResId != -1) {
            setBottomText(bottomTextResId)
        }
        val isNonGdpr = array.getBoolean(R.styleable.GdprWelcomeScreenView_layout_gdpr_non_gdpr, false)
        val descriptionResId = array.getResourceId(R.styleable.GdprWelcomeScreenView_layout_gdpr_non_gdpr_text, -1)
        val descriptionItemsResId = array.getResourceId(R.styleable.GdprWelcomeScreenView_layout_gdpr_non_gdpr_text_items, -1)
        // Every attribute is read before recycle, since the TypedArray must not be used
        // afterwards.
        array.recycle()

        // The description is shown only in non-GDPR mode and is hidden otherwise.
        if (isNonGdpr) {
            setDescriptionText(descriptionResId, descriptionItemsResId)
        } else {
            descriptionText.visibility = View.GONE
        }
    }

    /**
     * data is not used; the clicked link's string is sent as the warning's second argument.
     */
    private fun onSpanClicked(span: String, data: Any?) {
        spannableListener?.onWarning("${javaClass.simpleName} > TextView description_text > " +
                "ClickableSpan > used in deprecated callback without data param. (DESCRIPTION)", span)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
