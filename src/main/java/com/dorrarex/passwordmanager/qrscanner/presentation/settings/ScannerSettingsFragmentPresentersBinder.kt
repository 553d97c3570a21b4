/*
 * Tells Moxy which field of ScannerSettingsFragment receives an injected presenter, returning a
 * single entry for ScannerSettingsPresenter.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.settings

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.PresenterField2

class `ScannerSettingsFragment$$PresentersBinder` : PresenterBinder<ScannerSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ScannerSettingsFragment>> {
        val presentersList = ArrayList<PresenterField<in ScannerSettingsFragment>>(1)
        // The name "presenter" must match the fragment's lateinit property, or injection cannot
        // find it.
        presentersList.add(PresenterField2<ScannerSettingsFragment>(ScannerSettingsPresenter::class.java, "presenter", null, 1))
        return presentersList
    }
}
