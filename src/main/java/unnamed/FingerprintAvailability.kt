/*
 * Tracks whether fingerprint unlock can be offered and publishes the answer in
 * fingerprintAvailableStateSubject. The subject starts with one check made during construction.
 * Each emission of FingerprintUnlock.fingerprintStateSubject then triggers a fresh check, whose
 * result is pushed into the subject. That subscription runs on a new-thread scheduler and delivers
 * on SchedulerHolder.scheduler.
 */
package unnamed

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class FingerprintAvailability(val context: Context) {
    var isChecked: Boolean = false
    /**
     * This is declared above the init block, so it already exists when the subscription begins
     * pushing results into it.
     */
    val fingerprintAvailableStateSubject = StateSubject.of(checkFingerprintAvailable())

    init {
        val disposables = CompositeDisposable()
        val systemSettings = AppUtils2.deviceModel
        disposables.add(
            FingerprintUnlock.fingerprintStateSubject.hide()
                .subscribeOn(ExecutorSchedulers.newThreadScheduler)
                .observeOn(SchedulerHolder.scheduler)
                .subscribe(
                    Consumer { fingerprintAvailableStateSubject.onNext(checkFingerprintAvailable()) },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )
    }

    /**
     * Returns true only when all of these hold: the hardware keystore is supported, fingerprint
     * unlock is not yet enabled, a FingerprintManager exists, the hardware is detected, at least
     * one fingerprint is enrolled, and the Int stored under 19 is below 1. A stored 0 gives true
     * and a stored 1 gives false.
     */
    fun checkFingerprintAvailable(): Boolean {
        val systemSettings = AppUtils2.deviceModel
        if (!FingerprintUnlock.isHardwareKeystoreUnsupported() && !FingerprintUnlock.isFingerprintEnabled()) {
            val fingerprintManager = context.getSystemService(FingerprintManager::class.java) ?: return false
            if (fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints() &&
                !FingerprintUnlock.isFingerprintEnabled()
            ) {
                val prefs = PreferencesProvider.getEditor()
                val count = prefs.get(19) as Int
                // The editor is closed right after the read, before the value is compared.
                prefs.close()
                if (count < 1) {
                    return true
                }
            }
        }
        return false
    }
}
