/*
 * Wizard step container that only inflates the device-token-found layout and hides the change
 * header, adding no behavior or listeners of its own.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views

import android.content.Context
import android.util.AttributeSet
import com.dorrarex.components.views.ParentContainerView

class DeviceTokenFoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ParentContainerView(context, attrs, defStyleAttr) {

    init {
        initContainer()
        setContentLayout(R.layout.view_ucp_device_token_found)
        setChangeHeaderVisibility(false)
    }
}
