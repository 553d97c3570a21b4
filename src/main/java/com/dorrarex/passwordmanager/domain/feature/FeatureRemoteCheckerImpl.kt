/*
 * Fetches three remote feature flags at most once per check interval and stores the known results
 * in a private preferences file. checkFlags compares the stored last-check time with the time
 * provider. When the interval has passed, it runs three FeatureFlagTask calls on the io scheduler
 * and zips them into one RemoteFlags. processFlags then writes each flag that is not Unknown,
 * pushes the crypto-info value into stateSubject and records the new check time.
 */
package com.dorrarex.passwordmanager.domain.feature

import android.content.Context

import com.dorrarex.passwordmanager.bl.TimeProvider

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import io.reactivex.subjects.BehaviorSubject as BooleanSubject
import unnamed.FeatureFlagTask
import unnamed.FeatureRemoteChecker
import unnamed.ThreadPools
import unnamed.printStackTrace

class FeatureRemoteCheckerImpl(
    private val applicationContext: Context,
    private val timeProvider: TimeProvider,
    private val schedulers: ThreadPools
) : FeatureRemoteChecker {

    /**
     * Unknown means no answer came back; processFlags skips such flags, so their stored values
     * stay as they were.
     */
    enum class CheckResult {
        Unknown, Disabled, Enabled
    }

    class RemoteFlags {
        var cryptoInfoEnabledResult = CheckResult.Unknown
        var otpResult = CheckResult.Unknown
        var systemRateUsResult = CheckResult.Unknown
    }

    companion object {
        /**
         * One day, that is 86,400,000 ms; a check runs only after more than this much time has
         * passed since the last stored check.
         */
        val CHECK_INTERVAL_MS = TimeUnit.DAYS.toMillis(1)

        private const val LAST_TIME_CHECKED_KEY = "LAST_TIME_CHECKED_KEY"
        private const val CRYPTO_INFO_ENABLED_KEY = "CRYPTO_INFO_ENABLED_KEY"
        private const val OTP_KEY = "OTP_KEY"
        private const val SYSTEM_RATE_US_KEY = "SYSTEM_RATE_US_KEY"
    }

    /**
     * Starts as false and replays the latest crypto-info flag to new subscribers; it is not seeded
     * from the stored preference.
     */
    internal val stateSubject = BooleanSubject.createDefault(false)
    /**
     * Lazy, so the preferences file is not opened until the first check.
     */
    val preferences = lazy {
        applicationContext.getSharedPreferences("${applicationContext.packageName}.feature_flags.xml", Context.MODE_PRIVATE)
    }
    private val prefs by preferences
    val context: Context get() = applicationContext

    private var subscription: Disposable? = null

    // Runs the given block on the io scheduler as a Single.
    private fun <T : Any> fromCallableOnIo(block: () -> T): Single<T> =
        Single.fromCallable(block).subscribeOn(schedulers.io())

    override fun checkFlags() {
        // With nothing stored the last time is 0, so the first call always checks; for example,
        // stored 1000 plus the interval gives 86,401,000, which passes once now reaches
        // 86,401,001.
        if (prefs.getLong(LAST_TIME_CHECKED_KEY, 0L) + CHECK_INTERVAL_MS < timeProvider.currentTimeGmt) {
            // Disposing the earlier zip stops its results from reaching processFlags, so only the
            // newest check writes.
            subscription?.dispose()
            // If any task throws or returns something that is not a CheckResult, the zip fails,
            // processFlags is skipped and the check time stays old, so the next call tries again.
            subscription = Singles.zip(
                fromCallableOnIo { FeatureFlagTask(this, 1).invoke() as CheckResult },
                fromCallableOnIo { FeatureFlagTask(this, 2).invoke() as CheckResult },
                fromCallableOnIo { FeatureFlagTask(this, 3).invoke() as CheckResult }
            ) { cryptoInfoEnabled: CheckResult, otp: CheckResult, systemRateUs: CheckResult ->
                val flags = RemoteFlags().apply {
                    cryptoInfoEnabledResult = cryptoInfoEnabled
                    otpResult = otp
                    systemRateUsResult = systemRateUs
                }

                return@zip flags
            }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.io())
                .subscribe({ flags ->
                    processFlags(flags)
                }, ::printStackTrace)
        }
    }

    private fun processFlags(flags: RemoteFlags) {
        val editor = prefs.edit()

        if (flags.cryptoInfoEnabledResult != CheckResult.Unknown) {
            val enabled = flags.cryptoInfoEnabledResult == CheckResult.Enabled
            // Delivers the value to stateSubject on an RxJava io thread rather than on the
            // caller's thread.
            Single.fromCallable { enabled }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    stateSubject.onNext(enabled)
                }, ::printStackTrace)

            editor.putBoolean(CRYPTO_INFO_ENABLED_KEY, enabled)
        }

        if (flags.otpResult != CheckResult.Unknown) {
            editor.putBoolean(OTP_KEY, flags.otpResult == CheckResult.Enabled)
        }

        if (flags.systemRateUsResult != CheckResult.Unknown) {
            editor.putBoolean(SYSTEM_RATE_US_KEY, flags.systemRateUsResult == CheckResult.Enabled)
        }

        // Written even when every flag is Unknown, so the next check waits a full interval.
        editor.putLong(LAST_TIME_CHECKED_KEY, timeProvider.currentTimeGmt)
        // apply saves all the edits together, without blocking this thread.
        editor.apply()
    }
}
