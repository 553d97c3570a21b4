/*
 * Collects top-level helpers: shared pools and an error consumer, a mapping from auth errors to
 * messages, an accessibility-service check, orientation locking, a set-once disposable guard and
 * an error dialog. The functions share no state, and setOnce is the only one that calls another,
 * reporting through throwAlreadySubscribed.
 */
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.platform.components.myk.auth.presentation.R
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.internal.disposables.DisposableHelper
import java.io.IOException
import java.util.ArrayDeque
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

@Volatile
var enabled: Boolean = true

val sizedPoolSmall = ComponentFactory3(5)
val sizedPoolLarge = ComponentFactory3(12)
val errorConsumer = ErrorConsumer(9)

/**
 * Five auth errors map to four messages, because the two password errors share one; every other
 * error yields null, so callers must supply their own fallback.
 */
fun authErrorMessageRes(authResult: AuthError): Int? = when (authResult) {
    AuthError.BadCredentials ->
        R.string.platform__myk__auth__main__wizard_ucp_registration_bad_credentials_error
    AuthError.EmailAlreadyExist -> R.string.platform__myk__auth__main__wizard_ucp_registration_mail_exists_error
    AuthError.OperationCanceled -> R.string.platform__myk__auth__main__wizard_ucp_sign_in_canceled_error
    AuthError.PasswordBlacklisted, AuthError.PasswordNotStrong -> R.string.platform__myk__auth__main__wizard_anti_theft_password_popular
    else -> null
}

fun isAccessibilityServiceEnabled(context: Context): Boolean {
    // %s becomes the package name, so for package a.b the name is
    // a.b/com.dorrarex.passwordmanager.services.KPMAccessibilityService.
    val serviceName = "%s/com.dorrarex.passwordmanager.services.KPMAccessibilityService".format(context.packageName)
    return HelperUtils.isServiceInEnabledList(context, serviceName)
}

fun FragmentActivity.lockOrientation(lock: Boolean) {
    // Tablets keep their orientation; on phones, lock pins sensor portrait and unlock hands the
    // choice back to the system.
    if (DurationUtils.getScreenConfig(this).isTablet) return

    val requestedOrientation = if (lock) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    setRequestedOrientation(requestedOrientation)
}

fun throwAlreadySubscribed(`object`: Class<*>) {
    CommonUtils3.reportError(
        ProtocolViolationException("It is not allowed to subscribe with a(n) " + `object`.name + " multiple times. Please create a fresh instance of " + `object`.name + " and subscribe that to the target source instead.")
    )
}

fun AtomicReference<Any?>.setOnce(next: Disposable, `object`: Class<*>) {
    PhotoUtils.checkNotNullWithMessage(next, "next is null")
    // The loop repeats only if the value returned to null between the failed compareAndSet and
    // get.
    do {
        if (compareAndSet(null, next)) return
    } while (get() == null)
    next.dispose()
    // If the value is DISPOSED, the owner was already disposed, so a late next is dropped without
    // a report.
    if (get() !== DisposableHelper.DISPOSED) {
        throwAlreadySubscribed(`object`)
    }
}

fun showErrorDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
        .setTitle(R.string.platform__white_box__error_title)
        .setMessage(R.string.platform__white_box__external_error)
        .setPositiveButton(R.string.platform__white_box__error_ok, DialogClickListener5(19))
        .show()
}

