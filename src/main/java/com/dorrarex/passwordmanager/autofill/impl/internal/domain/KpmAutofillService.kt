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
import unnamed.AutofillRequestHandler
import unnamed.AutofillRequestPresenter
import unnamed.DisposableHoldable
import unnamed.disableAutofill
import unnamed.ignore
import unnamed.jw0
import unnamed.setTo
import unnamed.tearDownEnabledAutofillService

@RequiresApi(Build.VERSION_CODES.O)
class KpmAutofillService : AutofillService(), DisposableHoldable {

    /**
     * Both handlers must be injected before the first request arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fillHandler: AutofillRequestPresenter

    @Inject
    lateinit var saveHandler: AutofillRequestHandler

    override var disposable: jw0? = null

    /**
     * A lambda, so applicationContext is read on each call; at construction time the service has
     * no base context attached yet.
     */
    override val contextProvider: () -> Context = { getAppContext() }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        fun KpmAutofillService.getAppContext(): Context = this.applicationContext

        // Turns autofill off and disables this service component.
        fun KpmAutofillService.resetAutofill() {
            getAppContext().disableAutofill()
            getAppContext().tearDownEnabledAutofillService(KpmAutofillService::class.java, false)
        }

        fun KpmAutofillService.resetAutofillAgain() {
            getAppContext().disableAutofill()
            getAppContext().tearDownEnabledAutofillService(KpmAutofillService::class.java, false)
        }
    }

    /**
     * Disposes whatever setTo(this) stored, so pending work stops once the system unbinds the
     * service.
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
        // All fill contexts, including popup ones, are passed on; a null throwable message reaches
        // onFailure as null.
        fillHandler.onFillRequest(fillRequest.fillContexts, cancellationSignal)
            .subscribe(
                { data ->
                    fillCallback.onSuccess(data)
                },
                { th ->
                    fillCallback.onFailure(th.message)
                }
            )
            .setTo(this)
    }, {
        resetAutofillAgain()
    }, {
        ignore()
    })

    override fun onSaveRequest(saveRequest: SaveRequest, saveCallback: SaveCallback) =
        runSafely({
            saveHandler.onSaveRequest(saveRequest)
                .subscribe(
                    { data ->
                        saveCallback.onFailure(data.message)
                    },
                    {
                        saveCallback.onSuccess()
                    }
                )
                .setTo(this)
        }, {
            resetAutofill()
        }, {
            ignore()
        })
}
