/*
 * Small helpers around Android's autofill and package manager. They turn a manifest component on
 * or off, disable or check this app's autofill service, and collect a form's login and password
 * AutofillIds.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.AuthFormInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.NoAutofillFieldsException

internal object AutofillHelper {
    fun setComponentEnabled(context: Context, componentClass: Class<*>, enabled: Boolean) {
        val pm = context.getPackageManager()
        val comp = ComponentName(context, componentClass)
        val enableFlag = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        pm.setComponentEnabledSetting(comp, enableFlag, PackageManager.DONT_KILL_APP)
    }

    fun disableAutofill(context: Context): Boolean {
        val manager = context.getSystemService(AutofillManager::class.java)
        // With no AutofillManager available, reports false without doing anything.
        if (manager == null) {
            return false
        }
        manager.disableAutofillServices()
        return true
    }

    /**
     * Throws NoAutofillFieldsException when the form has neither field. Otherwise it keeps login
     * before password and drops any missing field or null id, so a form with only a password
     * yields one id.
     */
    fun getAutofillIds(info: AuthFormInfo): Array<AutofillId> {
        if (AutofillHelper.hasNoFields(info)) {
            throw NoAutofillFieldsException()
        }
        val autofillIds = arrayOf(info.login?.autofillId, info.password?.autofillId)
        return autofillIds.filterNotNull().toTypedArray()
    }

    /**
     * True only when both login and password are null.
     */
    fun hasNoFields(info: AuthFormInfo): Boolean {
        return if (info.login == null) {
            info.password == null
        } else {
            false
        }
    }

    fun isAutofillEnabled(context: Context): Boolean {
        val manager = context.getSystemService(AutofillManager::class.java)
        if (manager == null) {
            return false
        }
        return manager.hasEnabledAutofillServices()
    }

}
