/*
 * Gives Moxy the single presenter field of ScannerMainFragment, named "presenter" and of type
 * ScannerMainPresenter, at index 0 with no tag, so that it can be injected.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.scanner

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.IndexedPresenterField

class `ScannerMainFragment$$PresentersBinder` :
    PresenterBinder<ScannerMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ScannerMainFragment>> =
        arrayListOf<PresenterField<in ScannerMainFragment>>().apply {
            add(
                IndexedPresenterField(
                    ScannerMainPresenter::class.java,
                    "presenter",
                    null,
                    0
                )
            )
        }
}
