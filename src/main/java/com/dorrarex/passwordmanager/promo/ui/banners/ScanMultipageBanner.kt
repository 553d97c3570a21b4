/*
 * Promo banner whose analytics use the scan events. On attach it logs a view event at most once
 * per DEFAULT_DURATION_MS across all of its instances. onResult logs success when details are
 * opened and close otherwise. Outside the layout editor, two views get click listeners.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.BannerClickListener
import unnamed.CommonUtils3

class ScanMultipageBanner : BannerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutResId(): Int {
        return 2131558861
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // lastShownTime starts at 0 and belongs to this class's companion, so this banner is
        // throttled separately from the other banner types. For example, if the last log was at
        // time T, an attach at T + DEFAULT_DURATION_MS is skipped and one a millisecond later
        // logs.
        if (lastShownTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastShownTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_scan_view)
        }
    }

    override fun onResult(isOpenDetails: Boolean) {
        super.onResult(isOpenDetails)
        if (isOpenDetails) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_scan_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_scan_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            findViewById<View>(2131363328).setOnClickListener(BannerClickListener(this, 0))
            findViewById<View>(R.id.cancel_button).setOnClickListener(BannerClickListener(this, 1))
        }
    }

    companion object {
        // Time the view event was last logged, shared by all instances
        private var lastShownTime: Long = 0
    }
}
