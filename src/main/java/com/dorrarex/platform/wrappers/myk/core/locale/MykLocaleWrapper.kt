/*
 * Forwards a locale string to native code together with the module's service locator pointer.
 */
package com.dorrarex.platform.wrappers.myk.core.locale

import unnamed.NativeCoreModule

class MykLocaleWrapper(private val module: NativeCoreModule) {
    fun applyLocale(locale: String) {
        setLocale(module.serviceLocatorPointer.rawPointer, locale)
    }

    private external fun setLocale(
        pSvcLocator: Long,
        locale: String,
    )
}
