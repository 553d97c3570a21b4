package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.AuthFormInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ScreenInfo

/**
 * Returns null when both are null or when the package names differ; otherwise a single
 * non-null request is returned unchanged.
 */
internal fun mergeRequestInfo(firstRequestInfo: RequestInfo?, secondRequestInfo: RequestInfo?): RequestInfo? {
    if (firstRequestInfo == null && secondRequestInfo == null) {
        return null
    } else if (firstRequestInfo == null) {
        return secondRequestInfo
    }

    val clientPackageName = firstRequestInfo.clientPackageName
    if (secondRequestInfo == null) return firstRequestInfo
    val secondScreenInfo = secondRequestInfo.screenInfo
    if (clientPackageName != secondRequestInfo.clientPackageName) return null

    val firstAuthFormInfo = firstRequestInfo.screenInfo.authFormInfo

    // Values of the first request win; the second one only fills the gaps
    val newLogin = firstAuthFormInfo.login ?: secondScreenInfo.authFormInfo.login
    val newPassword = firstAuthFormInfo.password ?: secondScreenInfo.authFormInfo.password
    // Request ids keep their order, those of the first request before those of the second.
    val newRequestIds = firstRequestInfo.requestIds + secondRequestInfo.requestIds

    return RequestInfo(
        requestIds = newRequestIds,
        clientPackageName = clientPackageName,
        screenInfo = ScreenInfo(
            authFormInfo = AuthFormInfo(
                login = newLogin,
                password = newPassword
            )
        )
    )
}
