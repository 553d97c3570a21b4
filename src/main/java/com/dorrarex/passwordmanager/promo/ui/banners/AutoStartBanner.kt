/*
 * Shows an autostart promo banner, logging a view event at most once per DEFAULT_DURATION_MS
 * across all instances and a success or close event for each reported result.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.AutoStartBannerClickListener
import unnamed.CommonUtils3

class AutoStartBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558456

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The comparison is strict, so an attach exactly DEFAULT_DURATION_MS after the last logged
        // view is still suppressed; the stored timestamp is a fresh clock read, not the one just
        // compared.
        if (lastViewTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autostart_view)
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autostart_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autostart_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            findViewById<View>(2131363864).setOnClickListener(AutoStartBannerClickListener(this, 0))
            findViewById<View>(R.id.cancel_button).setOnClickListener(AutoStartBannerClickListener(this, 1))
        }
    }

    companion object {
        /**
         * Starts at 0, so the first attach in a process is compared against epoch zero and
         * normally logs.
         */
        var lastViewTime: Long = 0L
    }
}
