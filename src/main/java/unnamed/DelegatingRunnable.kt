package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.widget.Toast

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.material.R
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.Callables
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult
import com.dorrarex.passwordmanager.gui.controls.AbsEditAccountScrollView
import com.dorrarex.passwordmanager.gui.controls.AppAccountEditControl
import com.dorrarex.uikit2.components.login.CaptchaView

import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable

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
                if (location[1] - anchorLocation[1] <= DimensionUtils.dpToPx(60)) {
                    scrollBy(0, DimensionUtils.dpToPx(60).toInt())
                }
            }
            1 -> AccessTokenManager.`יִ`(firstArg as AccessTokenManager, secondArg as AccessToken.AccessTokenRefreshCallback)
            2 -> (firstArg as com.google.common.util.concurrent.u6e6).`יִ`(secondArg as ImmutableCollection<*>)
            3 -> (firstArg as AnalyticsEventDispatcher).apply {
                // Events go in the outer loop, so each event reaches every logger before the next
                // event starts. Inactive loggers are skipped entirely.
                for (event in secondArg as Array<AppEvent>) {
                    for (logger in holder as ArrayList<AnalyticsLogger>) {
                        if (!logger.isActive()) continue
                        // ensureDispatcher runs only when logEvent returns true. dispatchEvent
                        // runs for every active logger either way.
                        if (logger.logEvent(event)) {
                            DispatcherChecks.ensureDispatcher()
                        }
                        dispatchEvent(logger, event)
                    }
                }
            }
            4 -> (firstArg as AppAccountEditControl).apply {
                Toast.makeText(context, (secondArg as LoginValidationResult).loginErrorResId, Toast.LENGTH_SHORT).show()
            }
            5 -> (firstArg as AppAccountEditControl).apply {
                // A null message clears the error. Only a non-null message scrolls to the field.
                inputLayout.error = (secondArg as String?)
                secondArg.takeIf { str -> str != null }?.let { scrollToView(inputLayout) }
            }
            6 -> AppEventQueue.`יִ`(firstArg as AccessTokenAppIdPair, secondArg as com.facebook.appevents.AppEvent)
            7 -> AppEventQueue.`ᐟ`(firstArg as AccessTokenAppIdPair, secondArg as SessionEventsState)
            8 -> AppEventsLoggerImpl.Companion.`難經本義`(firstArg as Context, secondArg as AppEventsLoggerImpl)
            9 -> AppStartTrace.`難經本義`(firstArg as AppStartTrace, secondArg as TraceMetric.Builder)
            10 -> (firstArg as RecyclerView).apply {
                val list = secondArg as ArrayList<*>
                (adapter as CardsAdapter).run {
                    items = list
                    notifyDataSetChanged()
                }
            }
            11 -> Callables.`難經本義`(firstArg as Supplier<*>, secondArg as Runnable)
            12 -> CancelWorkRunnable.`ᐟ`(firstArg as WorkManagerImpl, secondArg as UUID)
            13 -> CancelWorkRunnable.`ᐪ`(firstArg as WorkDatabase, secondArg as WorkManagerImpl)
            14 -> (firstArg as CaptchaPresenter).apply {
                controller.run {
                    // The flag is set before the listener is notified, so the listener already
                    // sees it. With no listener, only the flag changes.
                    isSigningIn = true
                    listener?.onResult(secondArg as String)
                }
            }
            15 -> (firstArg as CaptchaPresenter).apply {
                val result = secondArg as UcpRegistrationResult
                (viewState as CaptchaScreenView).run {
                    // Submit is disabled for every result, including those the else branch
                    // otherwise ignores.
                    setSubmitEnabled(false)
                    when (result) {
                        UcpRegistrationResult.BadCredentials -> router.onBadCredentials()
                        UcpRegistrationResult.CouldntResolveHost -> showError(CaptchaView.CaptchaCodeError.CaptchaCodeErrorCannotVerify)
                        UcpRegistrationResult.WrongCaptchaResponse -> showError(CaptchaView.CaptchaCodeError.CaptchaCodeErrorIncorrect)
                        else -> {}
                    }
                }
            }
            16 -> (firstArg as BasePresenter2).apply {
                val error = secondArg as FatalError
                (viewState as TwoFaErrorView).run {
                    // Progress is hidden before onError, so the error view never shows alongside
                    // the spinner.
                    isProgressVisible = false
                    onError(error)
                }
            }
            17 -> {
                val eventName = firstArg as String
                CodelessLoggingEventListener.`難經本義`(secondArg as Bundle, eventName)
            }
            18 -> ComponentRuntime.`יִ`(firstArg as ProviderCollection, secondArg as Provider<*>)
            19 -> ComponentRuntime.`ᐟ`(firstArg as ProviderSlot, secondArg as Provider<*>)
            20 -> ConstraintTracker.`難經本義`(firstArg as List<*>, secondArg as ConstraintTracker<*>)
            21 -> (firstArg as com.google.firebase.crashlytics.internal.common.ufb1d).`יּ`(secondArg as String, false)
            22 -> CrashlyticsCore.`ᔇ`(firstArg as CrashlyticsCore, secondArg as Map<*, *>)
            23 -> CrashlyticsCore.`יּ`(firstArg as CrashlyticsCore, secondArg as Throwable)
            24 -> CrashlyticsCore.`ᐟ`(firstArg as CrashlyticsCore, secondArg as String?)
            25 -> (firstArg as ThreadPolicyHolder).run {
                val task = secondArg as Runnable
                // The priority and any non-null policy are applied to the current thread before
                // the task runs. They stay in effect after the task returns. A null policy leaves
                // the current one as it is.
                Process.setThreadPriority(priority)
                val threadPolicy = policy
                if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy)
                task.run()
            }
            26 -> (firstArg as com.google.android.material.datepicker.u142a).apply {
                val input = secondArg as String
                val layout = `ᐟ`
                val format = `ᐪ`
                val context = layout.context
                // Spaces in the input and the example become char 160, a no-break space, so
                // neither value wraps mid-text.
                layout.error =
                    "${context.getString(R.string.mtrl_picker_invalid_format)}\n" +
                    "${String.format(context.getString(R.string.mtrl_picker_invalid_format_use), input.replace(' ', 160.toChar()))}\n" +
                    String.format(context.getString(R.string.mtrl_picker_invalid_format_example), format.format(Date(CalendarUtils.getTodayCalendar().timeInMillis)).replace(' ', 160.toChar()))
                `難經本義`()
            }
            27 -> DefaultSpecialEffectsController.`יּ`(firstArg as DefaultSpecialEffectsController, secondArg as SpecialEffectsController.Operation)
            28 -> {
                val callable = firstArg as Callable<*>
                val future = (secondArg as FutureHolder).future as ResultFuture<Any?>
                // Only Exception is routed to the future. Other Throwables escape run() and leave
                // the future unset.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            else -> DeviceCacheManager.`難經本義`(firstArg as DeviceCacheManager, secondArg as Context)
        }
    }
}
