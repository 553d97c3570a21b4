package unnamed

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpPresenter
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult
import com.dorrarex.passwordmanager.gui.controls.AbsEditAccountScrollView
import com.dorrarex.passwordmanager.gui.controls.AppAccountEditControl
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter
import com.dorrarex.uikit2.components.login.CaptchaView


/**
 * Runs one of several deferred actions, selected by [switchIndex], on [firstArg] and [secondArg].
 */
class DelegatingRunnable(
    @JvmField val switchIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    /**
     * Each branch casts firstArg and secondArg to the types it expects. A wrong pairing throws
     * ClassCastException only when run() executes, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (switchIndex) {
            0 -> (firstArg as AbsEditAccountScrollView).apply {
                val anchor = secondArg as View
                val location = IntArray(2)
                val anchorLocation = IntArray(2)
                // Both positions are in window coordinates, so index 1 (the y value) of each can
                // be compared directly.
                getLocationInWindow(location)
                anchor.getLocationInWindow(anchorLocation)
                // Scroll further when this view is at most 60dp below the anchor
                if (location[1] - anchorLocation[1] <= DisplayUtils.dpToPx(60)) {
                    scrollBy(0, DisplayUtils.dpToPx(60).toInt())
                }
            }
            // Kind 3 (an analytics dispatch over loggers whose types exist nowhere, which nothing
            // builds) is dropped.
            4 -> (firstArg as AppAccountEditControl).apply {
                Toast.makeText(context, (secondArg as LoginValidationResult).loginErrorResId, Toast.LENGTH_SHORT).show()
            }
            5 -> (firstArg as AppAccountEditControl).apply {
                // A null message clears the error. Only a non-null message scrolls to the field.
                inputLayout.error = (secondArg as String?)
                secondArg.takeIf { str -> str != null }?.let { scrollToView(inputLayout) }
            }
            10 -> (firstArg as RecyclerView).apply {
                val list = secondArg as ArrayList<View>
                (adapter as CardsAdapter).run {
                    items = list
                    notifyDataSetChanged()
                }
            }
            14 -> (firstArg as CaptchaPresenter).apply {
                signInController.run {
                    // The flag is set before the captcha client is notified, so the client already
                    // sees it. With no captcha client, only the flag changes.
                    isSigningIn = true
                    captchaClient?.submitCaptchaResponse(secondArg as String)
                }
            }
            15 -> (firstArg as CaptchaPresenter).apply {
                val result = secondArg as UcpRegistrationResult
                viewState.run {
                    // Submit is disabled for every result, including those the else branch
                    // otherwise ignores.
                    setSubmitEnabled(false)
                    when (result) {
                        UcpRegistrationResult.BadCredentials -> navigator.exit()
                        UcpRegistrationResult.CouldntResolveHost -> showError(CaptchaView.CaptchaCodeError.CaptchaCodeErrorCannotVerify)
                        UcpRegistrationResult.WrongCaptchaResponse -> showError(CaptchaView.CaptchaCodeError.CaptchaCodeErrorIncorrect)
                        else -> {}
                    }
                }
            }
            16 -> (firstArg as MvpPresenter<*>).apply {
                val error = secondArg as FatalError
                (viewState as TwoFactorCallback).run {
                    // Progress is hidden before onError, so the error view never shows alongside
                    // the spinner.
                    setProgressVisible(false)
                    onError(error)
                }
            }
            // R8's merged library branches are dropped (28: the Firebase executor copy's submit task
            // for MultiTaskCallable kind 5, over its FutureHolder); other values do nothing.
            else -> {}
        }
    }
}
