/*
 * A promo banner that logs analytics when it is shown and when its outcome is reported, and sends
 * clicks on its two views to one listener class. View logging is throttled by a timestamp in the
 * companion object, shared by every instance of this class.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.AccessibilityBannerClickListener
import unnamed.CommonUtils3

class AccessiblityBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558455

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs only when more than DEFAULT_DURATION_MS has passed since the last logged view; e.g.
        // with a 1000 ms duration and a view logged at 5000, an attach at 6000 logs nothing and
        // one at 6001 logs.
        if ((lastViewTime + DEFAULT_DURATION_MS) < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_web_autofill_view)
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_web_autofill_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_web_autofill_close)
        }
    }

    override fun onViewInitialized() {
        // Nothing is wired in edit mode; both views get the same listener class, told apart only
        // by the int 0 or 1.
        if (!isInEditMode) {
            findViewById<View>(2131362712).setOnClickListener(
                AccessibilityBannerClickListener(
                    this,
                    0
                )
            )
            findViewById<View>(R.id.cancel_button).setOnClickListener(
                AccessibilityBannerClickListener(
                    this,
                    1
                )
            )
        }
    }

    companion object {
        var lastViewTime: Long = 0L
    }
}
