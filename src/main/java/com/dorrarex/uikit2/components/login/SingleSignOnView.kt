/*
 * A login screen view that inflates a fixed layout and shows sign-in choices as full-width
 * buttons, small logo icons and an email button, plus title, description, logo, agreement and
 * troubleshooting texts. The init block fills the default buttons, applies XML attributes and
 * adjusts tablet layout. Callers then rebuild the choices with either setupExtendedState or
 * setupProviders; both clear the choices first, then call updateConstraints. Buttons and icons for
 * a method share one view id, and a tap on either reports the method through
 * selectedAuthMethodListener.
 */
package com.dorrarex.uikit2.components.login

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.dorrarex.strings.R as StringsR
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig
import unnamed.AuthMethodPriorityComparator
import unnamed.UrlClickSpan
import unnamed.customizeString
import unnamed.getScreenConfig

class SingleSignOnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All of these views come from the inflated layout in init; the ids looked up there must exist
     * in that layout.
     */
    private val rootLayout: ConstraintLayout
    private val titleView: TextView
    private val descriptionView: TextView
    private val logoView: ImageView
    private val agreementView: TextView
    private val buttonsContainer: LinearLayout
    private val iconsContainer: LinearLayout
    private val anotherServiceView: TextView
    private val troubleshootingView: TextView
    private val dividerView: View
    private val progressBar: View
    /**
     * Public so callers can reach the scrolling content; setLoadingState hides it while the
     * progress bar shows.
     */
    val nestedScrollView: View

    /**
     * Read at tap time by every button and icon, so it may be set or replaced after the views are
     * built.
     */
    var selectedAuthMethodListener: ((AuthMethod) -> Unit)? = null
    var agreementClickListener: (() -> Unit)? = null
    var troubleButtonClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wizard_sso_auth, this, true)
        rootLayout = findViewById(R.id.root_constraint)
        titleView = findViewById(R.id.sso_title)
        descriptionView = findViewById(R.id.sso_description)
        logoView = findViewById(R.id.sso_kaspersky_logo)
        agreementView = findViewById(R.id.sso_agreement)
        buttonsContainer = findViewById(R.id.buttons_container)
        iconsContainer = findViewById(R.id.sso_icons_container)
        anotherServiceView = findViewById(R.id.sso_another_service_text)
        troubleshootingView = findViewById(R.id.sso_troubleshooting_text)
        dividerView = findViewById(R.id.sso_divider)
        progressBar = findViewById(R.id.progress_bar)
        nestedScrollView = findViewById(R.id.nested_scroll)

        // Each button is inserted at index 0, so the last one added ends up on top; the final
        // order is GOOGLE, FACEBOOK, APPLE, then EMAIl. Only this email button is built dark,
        // which gives it a tinted icon for updateConstraints to test.
        buttonsContainer.addView(createAuthMethodButton(AuthMethod.EMAIl, true), 0)
        buttonsContainer.addView(createAuthMethodButton(AuthMethod.APPLE, false), 0)
        buttonsContainer.addView(createAuthMethodButton(AuthMethod.FACEBOOK, false), 0)
        buttonsContainer.addView(createAuthMethodButton(AuthMethod.GOOGLE, false), 0)


        // The typed array must be recycled in the finally block even if a setter throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SingleSignOnView, defStyleAttr, 0)
        try {
            // -1 is the default, so an unset logo attribute leaves the layout's own image in
            // place.
            a.getResourceId(R.styleable.SingleSignOnView_logo, -1).takeIf { it != -1 }?.let {
                setLogoImage(it)
            }
            // A blank or missing title falls back to a customized string resource; a blank
            // description has no fallback and keeps the layout text.
            if (!a.getString(R.styleable.SingleSignOnView_title)
                    .isNullOrBlank()
            ) {
                setTitle(a.getString(R.styleable.SingleSignOnView_title)!!)
            } else {
                setTitle(customizeString(StringsR.string.uikit2_custom_signin_my_kaspersky, context))
            }
            if (!a.getString(R.styleable.SingleSignOnView_description)
                    .isNullOrBlank()
            ) {
                setDescription(a.getString(R.styleable.SingleSignOnView_description)!!)
            }
            if (!a.getString(R.styleable.SingleSignOnView_agreement_text)
                    .isNullOrBlank()
            ) {
                setAgreementText(a.getString(R.styleable.SingleSignOnView_agreement_text)!!)
            } else {
                setAgreementText(StringsR.string.uikit2_sso_description_agreement)
            }

            // The troubleshooting footer is always set here, but clearProviders hides it, and only
            // the RU paths show it again.
            setTroubleText(StringsR.string.uikit2_sso_troubleshooting_footer)
        } finally {
            a.recycle()
        }
        // Runs after the default buttons exist, because updateConstraints reads the email button
        // by id.
        updateConstraints()
        // The logo is hidden on tablets in landscape, unless the screen config is exactly
        // Tablet9Land.
        if (getScreenConfig(context).isTablet && getScreenConfig(context).isLandscape && getScreenConfig(
                context
            ) != ScreenConfig.Tablet9Land
        ) {
            logoView.visibility = GONE
        }
        // Link spans in these two texts need a LinkMovementMethod to react to taps.
        agreementView.movementMethod = LinkMovementMethod.getInstance()
        troubleshootingView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Rebuilds the choices for a fixed region preset. Because each button goes in at index 0, the
     * top-to-bottom order is the reverse of the add calls. For example, RU_REGION gives EMAIl,
     * YANDEX, VK, with no icons.
     */
    fun setupExtendedState(state: ExtendedSsoViewState) {
        clearProviders()

        with(buttonsContainer) {
            when (state) {
                ExtendedSsoViewState.RU_REGION -> {

                    addView(createAuthMethodButton(AuthMethod.VK, false), 0)
                    addView(createAuthMethodButton(AuthMethod.YANDEX, false), 0)
                    addView(createAuthMethodButton(AuthMethod.EMAIl, false), 0)
                    troubleshootingView.visibility = VISIBLE
                }
                // Icons are appended in call order, so BY_REGION shows YANDEX then VK under the
                // divider and another-service text.
                ExtendedSsoViewState.BY_REGION -> {
                    addView(createAuthMethodButton(AuthMethod.GOOGLE, false), 0)
                    addView(createAuthMethodButton(AuthMethod.APPLE, false), 0)
                    addView(createAuthMethodButton(AuthMethod.EMAIl, false), 0)
                    dividerView.visibility = VISIBLE
                    anotherServiceView.visibility = VISIBLE
                    iconsContainer.addView(createAuthMethodIcon(AuthMethod.YANDEX))
                    iconsContainer.addView(createAuthMethodIcon(AuthMethod.VK))
                    iconsContainer.visibility = VISIBLE
                }
                ExtendedSsoViewState.OTHER_REGIONS -> {
                    addView(createAuthMethodButton(AuthMethod.GOOGLE, false), 0)
                    addView(createAuthMethodButton(AuthMethod.FACEBOOK, false), 0)
                    addView(createAuthMethodButton(AuthMethod.EMAIl, false), 0)
                    dividerView.visibility = VISIBLE
                    anotherServiceView.visibility = VISIBLE
                    iconsContainer.addView(createAuthMethodIcon(AuthMethod.APPLE))
                    iconsContainer.addView(createAuthMethodIcon(AuthMethod.YANDEX))
                    iconsContainer.addView(createAuthMethodIcon(AuthMethod.VK))
                    iconsContainer.visibility = VISIBLE
                }
            }
            // The email button here is created with isDark false, so its icon tint is null, and on
            // tablets this clears the buttons' top anchor.
            updateConstraints()
        }

    }

    /**
     * Email is removed before sorting and is always added back on top afterwards, so it appears
     * exactly once, even if the list lacks it or holds it twice. With four other providers, the
     * first two sorted ones become buttons and the last two become icons.
     */
    fun setupProviders(providers: List<AuthMethod>, isRuRegion: Boolean = false) {
        clearProviders()
        val comparator = AuthMethodPriorityComparator(isRuRegion)
        val sortedProviders = providers.filter { it != AuthMethod.EMAIl }.sortedWith(comparator)
        val buttonContainer = buttonsContainer
        val iconContainer = iconsContainer
        val anotherServiceView = anotherServiceView
        // The first two providers get full buttons, the rest are shown as icons
        for ((i, authMethod) in sortedProviders.withIndex()) {
            if (i > 1) {
                iconContainer.addView(createAuthMethodIcon(authMethod))
            } else {
                // Each button goes in one slot before anotherServiceView's position within
                // buttonsContainer. For example, if that view sits at index 3, the button is
                // inserted at index 2.
                buttonContainer.addView(
                    createAuthMethodButton(authMethod, false),
                    buttonContainer.indexOfChild(anotherServiceView) - 1
                )
            }
        }

        // Both branches add the same email button at index 0; only the RU branch also shows the
        // troubleshooting footer.
        if (isRuRegion) {
            buttonContainer.addView(createAuthMethodButton(AuthMethod.EMAIl, false), 0)
            troubleshootingView.visibility = VISIBLE
        } else {
            buttonContainer.addView(createAuthMethodButton(AuthMethod.EMAIl, false), 0)
        }
        // The divider, the another-service text and the icon row appear only when at least one
        // provider overflowed into an icon; with two or fewer providers they stay hidden from
        // clearProviders.
        if (iconContainer.childCount != 0) {
            this.dividerView.visibility = VISIBLE
            anotherServiceView.visibility = VISIBLE
            iconContainer.visibility = VISIBLE
        }
        updateConstraints()
    }

    // On tablets the buttons are anchored below the agreement only while the email button has a tinted icon
    private fun updateConstraints() {
        // Only tablets are changed; on phones the constraints from the layout XML are left
        // untouched.
        if (getScreenConfig(context).isTablet) {
            val constraintSet = ConstraintSet()
            val rootLayout = rootLayout
            // The cloned set is edited and then reapplied in full, so this method must run on the
            // same root layout that holds both referenced ids.
            constraintSet.clone(rootLayout)
            if (findViewById<MaterialButton>(R.id.sso_email_button).iconTint == null) {
                constraintSet.clear(R.id.buttons_container, ConstraintSet.TOP)
            } else {
                constraintSet.connect(
                    R.id.buttons_container,
                    ConstraintSet.TOP,
                    R.id.sso_agreement,
                    ConstraintSet.BOTTOM
                )
            }
            constraintSet.applyTo(rootLayout)
        }
    }

    /**
     * The result truncates toward zero. For example, at density 2.75, 16dp is 44px and -24dp is
     * -66px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * findViewById searches the whole hierarchy. Because icons reuse the button ids, the match may
     * be an ImageView icon rather than a button.
     */
    private fun findAuthMethodView(method: AuthMethod): View? {
        return when (method) {
            AuthMethod.GOOGLE -> findViewById(R.id.sso_google_button)
            AuthMethod.APPLE -> findViewById(R.id.sso_apple_button)
            AuthMethod.VK -> findViewById(R.id.sso_vk_button)
            AuthMethod.YANDEX -> findViewById(R.id.sso_yandex_button)
            AuthMethod.FACEBOOK -> findViewById(R.id.sso_facebook_button)
            AuthMethod.EMAIl -> findViewById(R.id.sso_email_button)
        }
    }

    @DrawableRes
    private fun AuthMethod.getLogo(): Int {
        return when (this) {
            AuthMethod.GOOGLE -> R.drawable.ic_google_logo
            AuthMethod.APPLE -> R.drawable.ic_apple_logo
            AuthMethod.VK -> R.drawable.ic_vk_logo
            AuthMethod.YANDEX -> R.drawable.ic_yandex_logo
            AuthMethod.FACEBOOK -> R.drawable.ic_facebook_logo
            AuthMethod.EMAIl -> R.drawable.ic_email_new
        }
    }

    /**
     * Bundles the style attribute, view id, label and icon that createAuthMethodButton needs for
     * one method.
     */
    private data class AuthButtonSpec(
        @AttrRes val attrRes: Int,
        @IdRes val buttonId: Int,
        @StringRes val textRes: Int,
        @DrawableRes val iconRes: Int
    )

    /**
     * Every method uses ssoButtonStyle, except a dark email button, which switches both style and
     * icon.
     */
    private fun AuthMethod.getButtonSpec(isDark: Boolean): AuthButtonSpec {
        return when (this) {
            AuthMethod.GOOGLE -> AuthButtonSpec(
                R.attr.ssoButtonStyle,
                R.id.sso_google_button,
                StringsR.string.uikit2_sso_google_button,
                R.drawable.ic_google_logo
            )
            AuthMethod.APPLE -> AuthButtonSpec(
                R.attr.ssoButtonStyle,
                R.id.sso_apple_button,
                StringsR.string.uikit2_sso_apple_button,
                R.drawable.ic_apple_logo
            )
            AuthMethod.VK -> AuthButtonSpec(
                R.attr.ssoButtonStyle,
                R.id.sso_vk_button,
                StringsR.string.uikit2_sso_vk_button,
                R.drawable.ic_vk_logo
            )
            AuthMethod.YANDEX -> AuthButtonSpec(
                R.attr.ssoButtonStyle,
                R.id.sso_yandex_button,
                StringsR.string.uikit2_sso_yandex_button,
                R.drawable.ic_yandex_logo
            )
            AuthMethod.FACEBOOK -> AuthButtonSpec(
                R.attr.ssoButtonStyle,
                R.id.sso_facebook_button,
                StringsR.string.uikit2_sso_facebook_button,
                R.drawable.ic_facebook_logo
            )
            AuthMethod.EMAIl -> AuthButtonSpec(
                if (isDark) R.attr.oldSsoButtonStyle else R.attr.ssoButtonStyle,
                R.id.sso_email_button,
                StringsR.string.uikit2_sso_email_button,
                if (isDark) R.drawable.ic_email else R.drawable.ic_email_new
            )
        }
    }

    /**
     * spec.attrRes is passed as the default style attribute, so the theme's style for that
     * attribute shapes the button. The icon is tinted with a fixed day background colour only when
     * isDark is true; otherwise the tint is null.
     */
    private fun createAuthMethodButton(method: AuthMethod, isDark: Boolean): MaterialButton {
        val spec = method.getButtonSpec(isDark)
        return MaterialButton(context, null, spec.attrRes).apply {
            id = spec.buttonId
            setText(spec.textRes)
            setIconResource(spec.iconRes)
            iconTint = if (isDark)
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.uikit_v2_day_background_primary)) else
                null
            // The negative padding pulls the label back over the icon's gap by 24dp.
            iconPadding = dpToPx(-24)
            setOnClickListener { selectedAuthMethodListener?.invoke(method) }
        }
    }

    /**
     * The icon reuses the matching button id, so at most one view per method should exist at a
     * time. clearProviders ensures this by removing the old ones before each rebuild.
     */
    private fun createAuthMethodIcon(method: AuthMethod): ImageView {
        val icon = method.getLogo()
        val id = when (method) {
            AuthMethod.GOOGLE -> R.id.sso_google_button
            AuthMethod.APPLE -> R.id.sso_apple_button
            AuthMethod.VK -> R.id.sso_vk_button
            AuthMethod.YANDEX -> R.id.sso_yandex_button
            AuthMethod.FACEBOOK -> R.id.sso_facebook_button
            AuthMethod.EMAIl -> R.id.sso_email_button
        }
        return ImageView(context).apply {
            this.id = id
            setImageResource(icon)
            // With 16dp padding on every side and 4dp horizontal margins, each icon gets a larger
            // tap area than its drawable.
            val dp16 = dpToPx(16)
            setPadding(dp16, dp16, dp16, dp16)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val dp4 = dpToPx(4)
                setMargins(dp4, 0, dp4, 0)
            }
            setOnClickListener { selectedAuthMethodListener?.invoke(method) }
        }
    }

    /**
     * Only MaterialButton children are removed, so any other child of buttonsContainer stays. The
     * list is copied before removal so the live children sequence is not changed while it is being
     * walked.
     */
    fun clearProviders() {
        with(buttonsContainer) {
            children.filterIsInstance(MaterialButton::class.java)
                .toList()
                .forEach { removeView(it) }
        }

        dividerView.visibility = GONE
        anotherServiceView.visibility = GONE
        troubleshootingView.visibility = GONE
        with(iconsContainer) {
            removeAllViews()
            visibility = GONE
        }
    }

    enum class ExtendedSsoViewState {
        RU_REGION, BY_REGION, OTHER_REGIONS
    }

    /**
     * Each URLSpan is swapped for a UrlClickSpan over the same range with the same flags. The span
     * receives its position in the getSpans result, this view and the value 0; setTroubleText
     * passes 1 instead.
     */
    fun setAgreementText(text: CharSequence) {
        val agreement = SpannableString(text)
        agreement.getSpans(
            0, agreement.length,
            URLSpan::class.java
        ).forEachIndexed { index, span ->
            val spanStart: Int = agreement.getSpanStart(span)
            val spanEnd: Int = agreement.getSpanEnd(span)
            val spanFlags: Int = agreement.getSpanFlags(span)
            agreement.removeSpan(span)
            agreement.setSpan(
                UrlClickSpan(
                    span,
                    index,
                    this,
                    0
                ), spanStart, spanEnd, spanFlags
            )
        }
        // The text is assigned only after all spans are swapped, so the view never shows the plain
        // URL spans.
        agreementView.text = agreement
    }

    /**
     * Mirrors setAgreementText over the troubleshooting text, differing only in the last
     * UrlClickSpan argument.
     */
    fun setTroubleText(text: CharSequence) {
        val spannableString = SpannableString(text)
        spannableString.getSpans(
            0, spannableString.length,
            URLSpan::class.java
        ).forEachIndexed { index, span ->
            val spanStart: Int = spannableString.getSpanStart(span)
            val spanEnd: Int = spannableString.getSpanEnd(span)
            val spanFlags: Int = spannableString.getSpanFlags(span)
            spannableString.removeSpan(span)
            spannableString.setSpan(
                UrlClickSpan(span, index, this, 1),
                spanStart, spanEnd, spanFlags
            )
        }
        troubleshootingView.text = spannableString
    }

    fun setTitle(@StringRes title: Int) {
        titleView.setText(title)
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }

    fun setDescription(@StringRes description: Int) {
        descriptionView.setText(description)
    }

    fun setDescription(text: CharSequence) {
        descriptionView.text = text
    }

    fun setLogoImage(@DrawableRes drawableResId: Int) {
        logoView.setImageResource(drawableResId)
    }

    /**
     * getText keeps the resource's styling, so link spans defined in the string resource survive
     * to be swapped.
     */
    fun setAgreementText(@StringRes text: Int) {
        setAgreementText(context.getText(text))
    }

    /**
     * Has no effect when the method's view is missing or is an icon, because of the safe cast.
     */
    fun setAuthMethodButtonText(authMethod: AuthMethod, @StringRes text: Int) {
        (findAuthMethodView(authMethod) as? MaterialButton)?.setText(text)
    }

    fun setTroubleText(@StringRes text: Int) {
        setTroubleText(context.getText(text))
    }

    fun setAuthMethodButtonText(authMethod: AuthMethod, text: CharSequence) {
        (findAuthMethodView(authMethod) as? MaterialButton)?.text = text
    }

    /**
     * Unlike the text setters, this applies to an icon as well as a button.
     */
    fun setAuthMethodButtonVisibility(authMethod: AuthMethod, visibility: Int) {
        findAuthMethodView(authMethod)?.visibility = visibility
    }

    fun setAgreementVisibility(visibility: Int) {
        agreementView.visibility = visibility
    }

    /**
     * The progress bar and the scrolling content are always set opposite to each other.
     */
    fun setLoadingState(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) VISIBLE else GONE
        nestedScrollView.visibility = if (isLoading) GONE else VISIBLE
    }

    /**
     * Each method has one priority for other regions and one for the RU region. EMAIl is 1 in
     * both, but setupProviders drops email before sorting.
     */
    enum class AuthMethod(val otherRegionsPriority: Int, val ruRegionPriority: Int) {
        GOOGLE(2, 5),
        FACEBOOK(4, 6),
        APPLE(3, 4),
        EMAIl(1, 1),
        VK(6, 3),
        YANDEX(5, 2);
    }
}
