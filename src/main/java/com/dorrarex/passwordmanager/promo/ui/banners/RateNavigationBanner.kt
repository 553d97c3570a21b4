/*
 * A promotional banner view that inflates the rate-navigation layout, hooks up its close and rate
 * buttons, and sends analytics events. Views are logged through a timestamp shared by every
 * instance, and the close outcome is logged after the base class has handled the close.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.AnalyticsLogger
import unnamed.BannerClickListener

class RateNavigationBanner : BannerView {

    companion object {
        // Shared across instances so the view event is logged at most once per interval
        var lastShownTimeMillis = 0L
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutResId(): Int {
        return R.layout.banner_rate_navigation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs only when more than INTERVAL_MILLIS has passed since the last logged view. The
        // starting value of 0 means the first attach always logs, and re-attaching within the
        // window logs nothing.
        if (lastShownTimeMillis + INTERVAL_MILLIS < System.currentTimeMillis()) {
            lastShownTimeMillis = System.currentTimeMillis()
            AnalyticsLogger.logEvent(FirebaseAppEvents.banner_navigation_view)
        }
    }

    override fun bindViews() {
        // Skipped in the layout editor preview, so no click listeners are attached there.
        if (!isInEditMode) {
            this.findViewById<View>(R.id.banner_rate_navigation_button_close)
                .setOnClickListener(BannerClickListener(this, 0))
            this.findViewById<View>(R.id.banner_rate_navigation_button_rate)
                .setOnClickListener(BannerClickListener(this, 1))
        }
    }

    /**
     * A success flag of true logs the success event, and false logs the close event.
     */
    override fun onClosed(success: Boolean) {
        super.onClosed(success)
        AnalyticsLogger.logEvent(
            if (success) {
                FirebaseAppEvents.banner_navigation_success
            } else {
                FirebaseAppEvents.banner_navigation_close
            }
        )
    }
}
