/*
 * A LinearLayout that inflates its bullet list into itself when it is constructed. Outside the
 * layout editor, it replaces one bullet's text and icon unless the region is supported and the
 * remote "OTP_KEY" flag is true. Every constructor runs the same setup.
 */
package com.dorrarex.passwordmanager.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.ViewUtils2

open class PremiumBulletsView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Open so subclasses can change how the replaced bullet looks.
     */
    open fun setOtpBullet() {
        val smsLinksBullet = findViewById<TextView>(2131363232)
        smsLinksBullet.setText(2132019417)
        ViewUtils2.setCompoundDrawableRes(smsLinksBullet, 2131231514, 0)
    }

    fun initView(context: Context) {
        // attachToRoot is true, so the inflated children are added straight into this layout.
        LayoutInflater.from(context)
            .inflate(2131558848, this, true)
        // Skipped in the layout editor preview, so the preview shows the layout as inflated.
        if (!isInEditMode) {
            val appContext = (DependencyProvider.main() as AppComponent).context
            // A missing flag counts as false, so an unsupported region or an unset or false flag
            // both lead to the replacement bullet.
            if (!CountryCodeUtils.isSupportedRegion(appContext) ||
                !((DependencyProvider.main() as AppComponent).featureChecker.get() as FeatureRemoteCheckerImpl)
                    .prefs.value.getBoolean(
                        "OTP_KEY",
                        false
                    )
            ) {
                setOtpBullet()
            }
        }
    }

}
