package com.dorrarex.passwordmanager.gui.permissions.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.AppUtils2

/**
 * The notification permission asked for on behalf of [host] (built with the activity, as result
 * launchers must be registered before it starts). [requests] answers GRANTED at once when the
 * permission is held or not needed (before Android 13); otherwise it starts the system request
 * and answers with its outcome: GRANTED, DENIED while the system still lets the app ask again,
 * else DENIED_FOREVER.
 */
class NotificationPermissionFlow(private val host: ComponentActivity) {
    private val resultSubject = PublishSubject.create<PermissionResult>()

    private val permissionLauncher = host.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        resultSubject.onNext(
            when {
                granted -> PermissionResult.GRANTED
                host.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> PermissionResult.DENIED
                else -> PermissionResult.DENIED_FOREVER
            }
        )
    }

    fun requests(): Observable<PermissionResult> = Observable.defer {
        if (!AppUtils2.isAndroidTiramisuOrLater() ||
            ContextCompat.checkSelfPermission(host, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            Observable.just(PermissionResult.GRANTED)
        } else {
            resultSubject.take(1).doOnSubscribe { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
        }
    }

    /** [requests] as the tutorial screens subscribe to it. */
    fun observe(): Flowable<PermissionResult> = requests().toFlowable(BackpressureStrategy.LATEST)
}
