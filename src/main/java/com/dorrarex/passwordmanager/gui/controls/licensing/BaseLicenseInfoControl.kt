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
import unnamed.URLHelper
import unnamed.resolve
import unnamed.setClickListenerWrapped

abstract class BaseLicenseInfoControl(
    context: Context,
    var kpcRegisteredMode: Boolean,
    protected val alternateIcons: Boolean,
    protected val secondaryFlag: Boolean
) : LinearLayout(context) {
    lateinit var mLicenseManager: LicenseManager
    lateinit var mBillingChecker: BillingChecker

    var renewMode: Boolean = false
    protected var buyButton: View? = null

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
     * A null listener leaves the current one in place. Nothing happens if there is no buy button.
     */
    fun setBuyButtonListener(onClickListener: OnClickListener?) {
        onClickListener?.let { buyButton?.setClickListenerWrapped(it) }
    }

    abstract fun setSkipButtonListener(onClickListener: OnClickListener?)

    fun TextView.setupSubscriptionHelpLink() {
        val url: String = URLHelper.appendPageIdToUrlIfNeeded(
            context,
            "&page=153856"
        )
        val text = context.getString(R.string.text_payment_problem, url)

        setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // Without a link movement method, links in the HTML text do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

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
     * Premium status is checked before free mode. Neither one gives the OK icon.
     */
    fun getLicenseIcon(licInfo: LicenseInfo): Int {
        if (licInfo.isPremium) {
            return when (licInfo.licenseStatus) {
                LicenseStatus.TRIAL -> when (licInfo.licenseType) {
                    // Planned trials show OK above 14 days, a warning for 7 to 14 days, and an
                    // alert below 7, including negative counts.
                    LicenseType.PLANNED, LicenseType.PLANNED_XSP -> if (licInfo.daysLeft > 14) {
                        licenseOkIcon
                    } else if (licInfo.daysLeft in 7..14) {
                        licenseWaringIcon
                    } else {
                        licenseAlertIcon
                    }

                    LicenseType.INAPP -> licenseOkIcon
                    null -> licenseOkIcon
                }

                LicenseStatus.ZERO_DAYS,
                LicenseStatus.EXPIRED_XSP,
                LicenseStatus.EXPIRED -> licenseAlertIcon

                LicenseStatus.ACTIVE,
                LicenseStatus.ACTIVE_XSP,
                null -> licenseOkIcon
            }
        }
        if (licInfo.isFreeMode) {
            return when (licInfo.licenseStatus) {
                LicenseStatus.EXPIRED_XSP -> {
                    // In free mode, an expired XSP status raises an alert only when the
                    // subscription is XSP.
                    if (licInfo.isXspSubscription)
                        licenseAlertIcon
                    else
                        licenseOkIcon
                }
                LicenseStatus.EXPIRED -> licenseAlertIcon
                else -> licenseOkIcon
            }
        }
        return licenseOkIcon
    }

    fun colorizeText(daysLeft: Int, index: Int, text: String): SpannableString {
        val expirationString = SpannableString(text)

        // Same thresholds as the trial icons. For example, 3 days left is red, 10 uses the
        // foreground color, and 20 is secondary.
        val color: Int = when {
            daysLeft in 7..14 -> R.attr.colorForeground.resolve(context)
            daysLeft <= 6 -> R.attr.textColorRed.resolve(context)
            else -> R.attr.textColorSecondary.resolve(context)
        }
        // Colors from index to the end of text. A negative index colors the whole string.
        expirationString.setSpan(
            ForegroundColorSpan(color),
            if (index < 0) 0 else index,
            expirationString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return expirationString
    }
}
