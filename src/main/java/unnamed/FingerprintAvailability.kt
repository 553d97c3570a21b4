package unnamed

import android.content.Context
import android.hardware.fingerprint.FingerprintManager

class FingerprintAvailability(val context: Context) {
    var isChecked: Boolean = false
    /**
     * Seeded by a synchronous check during construction, so a value exists before any state update
     * arrives.
     */
    val fingerprintAvailableStateSubject = StateSubject.createDefault(checkFingerprintAvailable())

    init {
        val disposables = DisposableBag()
        val systemSettings = AppUtils2.deviceModel
        // Each FingerprintUnlock state change is subscribed on a new thread and delivered on
        // SchedulerHolder.scheduler.
        disposables.add(
            WrappedObservable(FingerprintUnlock.fingerprintStateSubject, 0)
                .subscribeOn(ExecutorSchedulers.newThreadScheduler)
                .observeOn(SchedulerHolder.scheduler)
                .subscribe(
                    RetryFunction(ActionDispatcher(this, 5), 22),
                    io.reactivex.internal.functions.難經本義.`ᐡ`,
                    io.reactivex.internal.functions.難經本義.`ᐟ`
                )
        )
    }

    /**
     * True only when fingerprint unlock is not enabled, hardware is detected, a fingerprint is
     * enrolled and preference 19 is below 1.
     */
    fun checkFingerprintAvailable(): Boolean {
        val systemSettings = AppUtils2.deviceModel
        if (!FingerprintUnlock.isHardwareKeystoreUnsupported() && !FingerprintUnlock.isFingerprintEnabled()) {
            // A missing FingerprintManager service counts as unavailable.
            val fingerprintManager = context.getSystemService(FingerprintManager::class.java) ?: return false
            if (fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints() &&
                !FingerprintUnlock.isFingerprintEnabled()
            ) {
                val prefs = PreferencesProvider.getPreferences()
                val count = prefs[19] as Int
                prefs.close()
                if (count < 1) {
                    return true
                }
            }
        }
        return false
    }
}
