/*
 * A password-check banner that shows compromised and weak counts and logs view, success and close
 * analytics. setData fills and reveals the two count texts, and view logging is throttled by a
 * per-class timestamp in the companion object.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.PassCheckBannerClickListener

class PassCheckBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558461

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lastViewTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_pwned_view)
        }
    }

    /**
     * Each count is shown only when positive; a zero or negative count leaves that text view's
     * content and visibility as they were, so a text revealed by an earlier call stays visible.
     */
    fun setData(compromisedCount: Int, weakCount: Int) {
        if (!isInEditMode) {
            if (compromisedCount > 0) {
                val text: TextView = findViewById(2131363384)
                // The count is passed twice, once as the quantity that selects the plural form and
                // once as the format argument; e.g. in English 1 selects the "one" form and 3 is
                // substituted into the "other" form.
                text.text = context.resources.getQuantityString(
                    2131886116,
                    compromisedCount,
                    compromisedCount
                )
                text.visibility = VISIBLE
            }
            if (weakCount > 0) {
                val text: TextView = findViewById(2131363385)
                text.text = context.resources.getQuantityString(
                    2131886117,
                    weakCount,
                    weakCount
                )
                text.visibility = VISIBLE
            }
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_pwned_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_pwned_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            // Outside edit mode, both views get PassCheckBannerClickListener, with 0 or 1 as the
            // only difference.
            findViewById<View>(2131363380).setOnClickListener(
                PassCheckBannerClickListener(this, 0)
            )
            findViewById<View>(2131363379).setOnClickListener(
                PassCheckBannerClickListener(this, 1)
            )
        }
    }

    companion object {
        var lastViewTime: Long = 0L
    }
}
