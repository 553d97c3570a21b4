package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo

/**
 * Turns a save request into what the save stores: the requesting app (package and label) and the
 * login and password values the form's fields held (empty when a field is missing or empty).
 */
class RequestParser(@JvmField val appInfoProvider: AppComponentProvider) {

    internal fun parse(info: RequestInfo): AppCredentials {
        val form = info.screenInfo.authFormInfo
        val packageName = info.clientPackageName
        return AppCredentials(
            AppAccount(packageName, appInfoProvider.getAppLabel(packageName)),
            LoginCredentials(form.login?.autofillValue.orEmpty(), form.password?.autofillValue.orEmpty())
        )
    }
}
