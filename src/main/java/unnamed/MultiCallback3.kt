/*
 * Bundles several small callbacks behind one class. It includes a consumer that only type-checks
 * its input, a mapper testing whether a marketing-agreement status is Accepted, a feature-check
 * callback forwarding its result to Facebook's activity lifecycle tracker, and a reducer replacing
 * the scenario in an account-based license state. Only accept depends on kind.
 */
package unnamed

import android.app.Activity
import android.view.accessibility.AccessibilityNodeInfo
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import java.time.Duration

/**
 * Shared callback implementation; [kind] selects which callback behaviour is used.
 */
class MultiCallback3(@JvmField val kind: Int) : ValueConsumer, ValueMapper, FeatureManager.Callback, StateReducer {

    /**
     * The function argument is discarded and only kind is kept.
     */
    constructor(function: Function1<*, *>, kind: Int) : this(kind)

    override fun accept(o: Any?) {
        // Every variant only checks the type of the value and ignores it.
        when (kind) {
            // Casting to a nullable type lets null pass, while a non-null value of another type
            // throws ClassCastException.
            19 -> o as IgnoredValue?
            20 -> o as Activity?
            21 -> o as IgnoredValue?
            22 -> o as Throwable?
            23 -> o as IgnoredItem?
            24 -> o as Throwable?
            else -> o as IgnoredValue?
        }
    }

    override fun apply(o: Any?): Any? {
        // A null status yields false, since null never equals Accepted.
        return o as MarketingAgreementChecker.Status? == MarketingAgreementChecker.Status.Accepted
    }

    override fun onCompleted(enabled: Boolean) {
        // The enabled flag is passed on unchanged.
        ActivityLifecycleTracker.ᐟ(enabled)
    }

    override fun reduce(o: Any?, o1: Any?): Any? {
        val state = o as AccountBasedLicenseState
        val event = o1 as SetAccountBasedScenario
        val scenario: AccountBasedLicenseUiScenario = event.scenario
        // Only the scenario comes from the event, while the flag is carried over into the newly
        // built state.
        val flag = state.flag
        return AccountBasedLicenseState(scenario, flag)
    }

    companion object {

        /**
         * Static forwarders with no checks or conversion.
         */
        @JvmStatic
        fun getMinDurationBetweenContentChanges(info: AccessibilityNodeInfo): Duration {
            return info.getMinDurationBetweenContentChanges()
        }

        @JvmStatic
        fun setMinDurationBetweenContentChanges(info: AccessibilityNodeInfo, duration: Duration) {
            info.setMinDurationBetweenContentChanges(duration)
        }
    }
}
