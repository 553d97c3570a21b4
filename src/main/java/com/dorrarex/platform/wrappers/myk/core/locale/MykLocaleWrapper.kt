package com.dorrarex.platform.wrappers.myk.core.locale

import unnamed.ServiceModule

class MykLocaleWrapper(private val module: ServiceModule) {
    /**
     * Sends the locale unchanged to native, along with the locator pointer.
     */
    fun applyLocale(locale: String) {
        setLocale(module.serviceLocatorPointer.rawPointer, locale)
    }

    private external fun setLocale(
        pSvcLocator: Long,
        locale: String,
    )
}
