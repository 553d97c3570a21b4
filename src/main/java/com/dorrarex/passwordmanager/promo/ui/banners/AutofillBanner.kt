/*
 * Presents an autofill promo banner whose analytics are split between attachment, throttled by a
 * per-class timestamp, and results, logged each time onResult runs. Both clickable views come from
 * layout ids and share one listener class, distinguished by an int.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.AutofillBannerClickListener
import unnamed.CommonUtils3

class AutofillBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558457

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if ((lastViewTime + DEFAULT_DURATION_MS) < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autofill_view)
        }
    }

    override fun onResult(success: Boolean) {
        // The base handling runs before the event is logged; true picks the success event, false
        // the close event.
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autofill_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autofill_close)
        }
    }

    override fun onViewInitialized() {
        // Nothing is wired in edit mode, so layout previews get no click handling; the int 0 or 1
        // is the only thing telling the two listeners apart.
        if (!isInEditMode) {
            findViewById<View>(2131362461).setOnClickListener(
                AutofillBannerClickListener(
                    this,
                    0
                )
            )
            findViewById<View>(2131362460).setOnClickListener(
                AutofillBannerClickListener(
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
