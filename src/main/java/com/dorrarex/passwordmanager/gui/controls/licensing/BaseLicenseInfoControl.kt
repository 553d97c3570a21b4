/*
 * Abstract LinearLayout base for licence information controls. It maps a LicenseInfo to one of
 * three status icons, choosing the alternate set when alternateIcons is true. It builds expiry
 * date text, colours the tail of a string by days left and opens the payment help page. Subclasses
 * supply skip-button handling and assign buyButton, which setBuyButtonListener needs.
 */
package com.dorrarex.passwordmanager.gui.controls.licensing

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.licensing.LicenseStatus
import com.dorrarex.passwordmanager.licensing.LicenseType
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import unnamed.BillingChecker
import unnamed.Helpers
import unnamed.URLHelper
import unnamed.AppUtils.getThemeColor
import unnamed.setClickListenerWrapped

abstract class BaseLicenseInfoControl(
    context: Context,
    var kpcRegisteredMode: Boolean,
    protected val alternateIcons: Boolean,
    protected val secondaryFlag: Boolean
) : LinearLayout(context) {
    /**
     * These are lateinit, so reading either before it is assigned throws.
     */
    lateinit var mLicenseManager: LicenseManager
    lateinit var mBillingChecker: BillingChecker

    var renewMode: Boolean = false
    /**
     * Subclasses set this; while it is null, setBuyButtonListener has no effect.
     */
    protected var buyButton: View? = null

    /**
     * Each icon getter returns the alternate drawable when alternateIcons is true.
     */
    private val licenseAlertIcon: Int
        @DrawableRes
        get() = if (alternateIcons)
            R.drawable.ic_license_alert_22_eggplant
        else R.drawable.ic_license_alert_24

    private val licenseOkIcon: Int
        @DrawableRes
        get() = if (alternateIcons) R.drawable.ic_license_ok_22_eggplant
        else R.drawable.ic_license_ok_24

    private val licenseWaringIcon: Int
        @DrawableRes
        get() = if (alternateIcons) R.drawable.ic_license_warning_22_eggplant
        else R.drawable.ic_license_warning_24

    /**
     * A null listener leaves the current one in place. Call this after buyButton has been
     * assigned.
     */
    fun setBuyButtonListener(onClickListener: OnClickListener?) {
        onClickListener?.let { buyButton?.setClickListenerWrapped(it) }
    }

    abstract fun setSkipButtonListener(onClickListener: OnClickListener?)

    /** Opens url in the browser; a malformed url is ignored (Helpers.openUrl). */
    fun openLink(url: String) {
        Helpers.openUrl(context, url)
    }

    /**
     * Formats the help URL into the payment-problem string and parses it as compact HTML.
     * LinkMovementMethod then makes the resulting link clickable.
     */
    fun TextView.setupSubscriptionHelpLink() {
        val url: String = URLHelper.appendPageIdToUrlIfNeeded(
            context,
            "&page=153856"
        )
        val text = context.getString(R.string.text_payment_problem, url)

        setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** The solutions for a blocked licence: the payment problem help page. */
    fun openSolutions() {
        openLink(URLHelper.appendPageIdToUrlIfNeeded(context, "&page=153856"))
    }

    /**
     * Formats the date in UTC in the short style of the current locale. daysLeft 0 uses the
     * less-than text; otherwise the plural form is used, so daysLeft 3 selects the quantity form
     * for 3.
     */
    fun buildExpiryText(daysLeft: Int, expirationTime: Long): String {
        val expirationDate = context.getString(
            R.string.license_expiration_date,
            DateFormat.getDateInstance(DateFormat.SHORT, resources.configuration.locale)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(expirationTime)),
            if (daysLeft == 0)
                context.resources.getString(R.string.less_than_days)
            else
                context.resources.getQuantityString(R.plurals.days, daysLeft, daysLeft)
        )
        return expirationDate
    }

    /**
     * Premium status is checked before free mode. A premium trial shows OK above 14 days left, a
     * warning for 7 to 14 days and an alert below 7; expired or blocked licenses show the alert
     * and paused ones the warning. In free mode only an expired or blocked license alerts.
     */
    fun getLicenseIcon(licInfo: LicenseInfo): Int {
        if (licInfo.isPremium) {
            return when (licInfo.licenseStatus) {
                LicenseStatus.Active -> if (licInfo.licenseType == LicenseType.Trial) {
                    // At 15 days the icon is OK, at 14 and at 7 it is the warning, and at 6 or
                    // fewer, negative counts included, it is the alert.
                    val daysLeft = licInfo.daysUntilAggregatedExpiration()
                    when {
                        daysLeft > 14 -> licenseOkIcon
                        daysLeft in 7..14 -> licenseWaringIcon
                        else -> licenseAlertIcon
                    }
                } else {
                    licenseOkIcon
                }
                // Any status not listed here shows the OK icon.
                LicenseStatus.Expired, LicenseStatus.Blocked -> licenseAlertIcon
                LicenseStatus.Paused -> licenseWaringIcon
                else -> licenseOkIcon
            }
        }
        // Reached only when the licence is not premium. A licence that is neither premium nor free
        // mode falls through to OK.
        if (licInfo.isFreeMode) {
            return when (licInfo.licenseStatus) {
                LicenseStatus.Expired, LicenseStatus.Blocked -> licenseAlertIcon
                else -> licenseOkIcon
            }
        }
        return licenseOkIcon
    }

    /**
     * Colours the text from index to its end, and a negative index colours the whole string. For
     * example, index 5 in a 20-character text colours characters 5 to 19.
     */
    fun buildMultilineText(daysLeft: Int, index: Int, text: String): SpannableString {
        val expirationString = SpannableString(text)

        // Uses the same thresholds as the trial icon: 7 to 14 days gets the foreground colour, 6
        // or fewer (0 and negatives included) red, and above 14 the secondary text colour.
        val color: Int = when {
            daysLeft in 7..14 -> context.getThemeColor(android.R.attr.colorForeground)
            daysLeft <= 6 -> ContextCompat.getColor(context, R.color.red_1)
            else -> context.getThemeColor(android.R.attr.textColorSecondary)
        }
        expirationString.setSpan(
            ForegroundColorSpan(color),
            if (index < 0) 0 else index,
            expirationString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return expirationString
    }
}
