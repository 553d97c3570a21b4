/*
 * A Chrome-import promo banner that logs a throttled view event on attach and a success or close
 * event per result, with clicks on its two views sent to one listener class.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.ImportChromeBannerClickListener

class ImportChromeBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558462

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // lastViewTime lives in the companion, so the throttle spans every instance of this class
        // but is separate from other banner classes' timestamps.
        if ((lastViewTime + DEFAULT_DURATION_MS) < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_chrome_view)
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_chrome_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_chrome_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            // The edit-mode guard keeps these lookups and listener creations out of layout
            // previews; 0 and 1 mark the two views.
            findViewById<View>(2131362712).setOnClickListener(ImportChromeBannerClickListener(this, 0))
            findViewById<View>(R.id.cancel_button).setOnClickListener(ImportChromeBannerClickListener(this, 1))
        }
    }

    companion object {
        var lastViewTime: Long = 0L
    }
}
