/*
 * One of two Rx functions for OTP refresh, picked by kind. Kind 0 runs the owner's refresh under
 * the owner's lock, but only while its refresh subscription is live. Any other kind turns a list
 * of time-based codes into one merged tick stream. Codes are grouped by period, and each group
 * gets an interval timer aligned to its first code's expiry. Each tick reloads that group's codes,
 * and errors are handled and the stream retried.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class OtpRefreshFunction(
    private val owner: OtpRefreshInteractorImpl,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Refresh only while a refresh subscription is active
                synchronized(owner) {
                    val disposable = owner.refreshDisposable
                    if (disposable == null || disposable.isDisposed) {
                        return Unit
                    }
                    owner.refresh()
                }
                return Unit
            }
            else -> {
                val otpList = input as List<TimeBasedOtpCode>
                val allOtpLists = ArrayList<Flowable<*>>(otpList.groupBy { it.periodInSeconds }.size)
                for ((_, value) in otpList.groupBy { it.periodInSeconds }) {
                    allOtpLists.add(
                        if (value.isEmpty()) {
                            Flowable.empty<Any>()
                        } else {
                            val otpInfos = value.map { it.toOtpInfo() }.toSet()
                            val firstCode = value.first()
                            // Time left until the current codes of this period expire
                            val delay = firstCode.expirationTime - owner.otpTime.currentTimeMillis() - 1000L
                            // The period in milliseconds also serves as the interval step.
                            val period = TimeUnit.SECONDS.toMillis(firstCode.periodInSeconds.toLong())
                            // The delay aims one second before expiry; if that has passed, it
                            // wraps to the next period boundary, e.g. period 30000 and delay -5000
                            // give -5000 % 30000 + 30000 = 25000 ms.
                            val initialDelay = if (delay > 0L) delay else delay % period + period
                            var ticks = Flowable.interval(
                                initialDelay,
                                period,
                                TimeUnit.MILLISECONDS,
                                owner.schedulers.computation()
                            )
                            if (delay <= 0L) {
                                ticks = ticks.ᒽ(delay)
                            }
                            io.reactivex.internal.operators.mixed.ufb1d(
                                ticks,
                                RxFunctionAdapter(OtpCodesLoader(14, owner, otpInfos), 21)
                            )
                                .doOnError(RxConsumerAdapter(OtpCodesErrorHandler(value, 4), 13))
                                .retry()
                        }
                    )
                }
                // Merging lets every period group tick on its own timer within a single stream.
                return Flowable.merge(allOtpLists)
            }
        }
    }
}
