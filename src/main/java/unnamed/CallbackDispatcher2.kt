/*
 * Detaches a stored listener from one of several session, account and connection listener
 * collections, or refreshes a free-entries view, depending on the integer type code fixed at
 * construction. Calling invoke runs the branch for that code. Each branch casts target and
 * listener to the types its code expects, so a mismatched pairing throws ClassCastException. Only
 * types 14 and 15 read the value passed to invoke; every other type ignores it. Any code outside 0
 * to 20 falls into the last branch.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseLimitations
import com.dorrarex.passwordmanager.gui.AvailableFreeEntriesView
import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDisTokenRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.myk.core.session.SignUpSessionNative

/**
 * Most types remove [listener] from the listeners held by [target];
 * types 14 and 15 update an [AvailableFreeEntriesView] instead.
 */
class CallbackDispatcher2(
    val type: Int,
    val target: Any,
    val listener: Any
) : (Any?) -> Unit {
    /**
     * The value argument matters only for types 14 and 15. In the other branches it can be null or
     * anything else without effect.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A bare cast statement on the val target smart-casts it for the lines after it.
                // If the target has the wrong type, it throws before any collection is touched.
                target as AccountExistenceSessionNative
                target.requests.remove(listener as AccountExistenceRequest)
            }
            1 -> {
                target as AccountExistenceSessionNative
                target.captchaListeners.remove(listener as RenewCaptchaCallback)
            }
            2 -> {
                target as MykAccountInfoRepositoryImpl
                target.accountInfoWrapper.accountProfileListeners.remove(listener as AccountProfileInfoListener)
            }
            3 -> {
                target as MykAccountInfoRepositoryImpl
                target.accountInfoWrapper.maskedIdListeners.remove(listener as MaskedEmailRequestCallback)
            }
            4 -> {
                target as MykConnectRepositoryImpl
                target.nativeWrapper.accountCompletionListeners.remove(listener as ConnectResultListener)
            }
            5 -> {
                target as MykDisTokenRepositoryImpl
                // Types 5 and 6 do the same work. Both remove the callback through removeListener
                // on the native object, not from a collection.
                target.native.removeListener(listener as DisTokenCallback)
            }
            6 -> {
                target as MykDisTokenRepositoryImpl
                target.native.removeListener(listener as DisTokenCallback)
            }
            7 -> {
                target as MykRepositoryImpl
                (target.connectRepository as MykConnectRepositoryImpl).nativeWrapper.accountCompletionListeners
                    .remove(listener as ConnectResultListener)
            }
            8 -> {
                target as MykRepositoryImpl
                target.portalNative.removeMykDisTokenListener(listener as RequestTokenListener)
            }
            9 -> {
                ((target as AccountStatusListener) as MykConnectRepositoryImpl)
                    .removeUcpConnectionListener(listener as UcpConnectionListener)
            }
            10 -> {
                target as MykRepositoryImpl
                (target.connectRepository as MykConnectRepositoryImpl)
                    .removeUcpConnectionListener(listener as UcpConnectionListener)
            }
            11 -> {
                target as MykSessionWrapper
                target.accountExistenceListeners.remove(listener as AccountExistenceCallback)
            }
            12 -> {
                target as MykSessionWrapper
                target.signInListeners.remove(listener as SignInSessionCallback)
            }
            13 -> {
                target as MykSessionWrapper
                target.signUpListeners.remove(listener as SignUpSessionContinuation)
            }
            14 -> {
                // Type 14 needs value to be an EntityCounts, so a null or other value throws here.
                value as EntityCounts
                target as AvailableFreeEntriesView
                // Only positive counts are added up
                var progress = value.passkeyActiveCount
                if (progress <= 0) {
                    progress = 0
                }
                if (value.totpActiveCount > 0) {
                    progress += value.totpActiveCount
                }
                if (value.hotpActiveCount > 0) {
                    progress += value.hotpActiveCount
                }
                if (value.webAccountActiveCount > 0) {
                    progress += value.webAccountActiveCount
                }
                if (value.appAccountActiveCount > 0) {
                    progress += value.appAccountActiveCount
                }
                if (value.simpleAccountActiveCount > 0) {
                    progress += value.simpleAccountActiveCount
                }
                if (value.bankCardActiveCount > 0) {
                    progress += value.bankCardActiveCount
                }
                if (value.addressActiveCount > 0) {
                    progress += value.addressActiveCount
                }
                if (value.documentActiveCount > 0) {
                    progress += value.documentActiveCount
                }
                if (value.genericFileActiveCount > 0) {
                    progress += value.genericFileActiveCount
                }
                if (value.secureMemoActiveCount > 0) {
                    progress += value.secureMemoActiveCount
                }
                // Here the listener slot holds a LicenseLimitations, not a callback. The summed
                // progress is passed together with its maxEntitiesNumber.
                target.updateProgress(progress, (listener as LicenseLimitations).maxEntitiesNumber)
            }
            15 -> {
                value as LicenseInfo
                target as AvailableFreeEntriesView
                val isPremium = value.isPremium
                // This runs only when the license is premium and the view is still visible. Once
                // the view is GONE, later calls skip the clear, so a non-premium license or an
                // already hidden view leaves everything unchanged.
                if (isPremium && target.visibility == View.VISIBLE) {
                    (listener as DisposableBag).clear()
                    target.visibility = View.GONE
                }
            }
            16 -> {
                // Types 16 to 19 each remove a callback from a different listener collection of
                // SignInSessionNative.
                target as SignInSessionNative
                target.captchaRenewListeners.remove(listener as RenewCaptchaCallback)
            }
            17 -> {
                target as SignInSessionNative
                target.renewSecretCodeListeners.remove(listener as RenewSecretCodeCallback)
            }
            18 -> {
                target as SignInSessionNative
                target.secretCodeListeners.remove(listener as SecretCodeCallback)
            }
            19 -> {
                target as SignInSessionNative
                target.signInListeners.remove(listener as CaptchaSignInCallback)
            }
            20 -> {
                // The SignUpSessionNative captcha renewal collection takes the same
                // RenewCaptchaCallback type as types 1 and 16.
                target as SignUpSessionNative
                target.captchaRenewListeners.remove(listener as RenewCaptchaCallback)
            }
            else -> {
                // This branch handles type 21, but also any unlisted code, including negative
                // ones. Any such code therefore needs a SignUpSessionNative target and a
                // SignUpCallback listener.
                target as SignUpSessionNative
                target.signUpListeners.remove(listener as SignUpCallback)
            }
        }
    }
}
