/*
 * Tears down autofill through a held app component. stopAutofill turns autofill off via the
 * service selector, stops and disables the autofill service component if it is enabled, then
 * clears the component so later calls do nothing. finalize disposes the held subscription once.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.Observable as ux3
import unnamed.AutofillHelper.disableAutofill
import unnamed.AutofillHelper.setComponentEnabled

class AutofillServiceController(
    val context: Context,
    val database: Database,
    val licenseManager: LicenseManager,
    val callback: ux3<*>
) {
    var disposable: LambdaObserver<*>? = null
    var appComponent: AppComponent? = null

    protected fun finalize() {
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    fun stopAutofill() {
        appComponent?.let { component ->
            val state = component.serviceSelector
            // The false selection is published only when disableAutofill reports success.
            if (disableAutofill(state.context)) state.selectionSubject.onNext(false)

            val appContext = component.module.context
            if (appContext.packageManager.getComponentEnabledSetting(
                    ComponentName(appContext, KpmAutofillService::class.java))
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                // The service is stopped before its component is disabled, and only when the
                // package manager reports it explicitly enabled.
                appContext.stopService(Intent(appContext, KpmAutofillService::class.java))
                setComponentEnabled(appContext, KpmAutofillService::class.java, false)
            }
            appComponent = null
        }
    }
}
