/*
 * Receives the system's autofill fill and save requests and routes them to injected handlers.
 * Every request first injects this service through the presenter holder. This has to come before
 * the lateinit handlers are read, because reading one unset throws. Each request body runs inside
 * runSafely, and its second block resets autofill by turning it off and disabling this service
 * component. The held disposable is released when the system disconnects the service.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import android.service.autofill.AutofillService
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import androidx.annotation.RequiresApi
import javax.inject.Inject
import io.reactivex.disposables.Disposable as jw0
import unnamed.AutofillHelper
import unnamed.AutofillPresenterHolder
import unnamed.AutofillRequestHandler
import unnamed.AutofillRequestPresenter
import unnamed.DisposableHoldable
import unnamed.ignore
import unnamed.runSafely

@RequiresApi(Build.VERSION_CODES.O)
class KpmAutofillService : AutofillService(), DisposableHoldable {

    @Inject
    internal lateinit var fillHandler: AutofillRequestPresenter

    @Inject
    internal lateinit var saveHandler: AutofillRequestHandler

    override var disposable: jw0? = null

    /**
     * Resolves the application context on each call rather than capturing it, so it is only read
     * while the service is attached.
     */
    override val contextProvider: () -> Context = { getAppContext() }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        fun KpmAutofillService.getAppContext(): Context = this.applicationContext

        // Turns autofill off and disables this service component.
        fun KpmAutofillService.resetAutofill() {
            AutofillHelper.disableAutofill(getAppContext())
            AutofillHelper.setComponentEnabled(getAppContext(), KpmAutofillService::class.java, false)
        }

        /**
         * Repeats the steps of resetAutofill and is the reset used by the fill path.
         */
        fun KpmAutofillService.resetAutofillAgain() {
            AutofillHelper.disableAutofill(getAppContext())
            AutofillHelper.setComponentEnabled(getAppContext(), KpmAutofillService::class.java, false)
        }
    }

    /**
     * The framework's own cleanup runs first, then any held subscription is released.
     */
    override fun onDisconnected() {
        super.onDisconnected()
        dispose()
    }

    override fun onFillRequest(
        fillRequest: FillRequest,
        cancellationSignal: CancellationSignal,
        fillCallback: FillCallback
    ) = runSafely({
        // Injection happens on every request, so handlers are set even when this is the first call
        // after a restart.
        AutofillPresenterHolder.get(Unit).injectService(this)
        // The package handler answers for apps that are never filled (this app, system apps);
        // the presenter answers the rest.
        if (!saveHandler.onFillRequest(fillRequest, fillCallback)) {
            // Reached only when the package handler returned false, meaning it did not answer the
            // callback itself.
            fillHandler.handleFillRequest(fillRequest, cancellationSignal, fillCallback)
        }
    }, {
        resetAutofillAgain()
    }, {
        ignore()
    })

    /**
     * Save requests skip the package handler and go straight to the presenter.
     */
    override fun onSaveRequest(saveRequest: SaveRequest, saveCallback: SaveCallback) =
        runSafely({
            AutofillPresenterHolder.get(Unit).injectService(this)
            fillHandler.handleSaveRequest(saveRequest, saveCallback)
        }, {
            resetAutofill()
        }, {
            ignore()
        })
}
