/*
 * Drives a QR scanning screen: each attach reports camera permission and whether any camera has a
 * flash, and the first attach prepares a click sound once. Each batch of scans pauses the scanner,
 * gives vibration and optional sound feedback, then maps the results through the mapper and
 * interactor. The first link is then routed by its URI scheme and by scanType to the view.
 * Results, unknown types and errors all end by resuming the scan after a short or long delay. The
 * sound pool lives in the sound manager and is released in onDestroy.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

import androidx.core.content.ContextCompat

import com.huawei.hms.ml.scan.HmsScan
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.UrlScanResult
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import com.dorrarex.passwordmanager.qrscanner.presentation.base.BasePresenter

import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.InjectViewState

import unnamed.PermissionView
import unnamed.QrScannerCameraManager
import unnamed.QrScannerInteractor
import unnamed.QrScannerPermissionManager
import unnamed.QrScannerResultMapper
import unnamed.QrScannerSoundManager
import unnamed.QrScannerVibrationManager
import unnamed.SoundLoadCompleteListener

@InjectViewState
class ScannerMainPresenter(
    private val qrScannerInteractor: QrScannerInteractor,
    private val permissionManager: QrScannerPermissionManager,
    private val soundManager: QrScannerSoundManager,
    private val vibrationManager: QrScannerVibrationManager,
    private val scannerResultMapper: QrScannerResultMapper,
    private val cameraManager: QrScannerCameraManager,
) : BasePresenter<PermissionView>() {

    /**
     * Requested result kind. Url passes every scheme through, Otp passes otpauth and
     * otpauth-migration, and OtpMigration passes only otpauth-migration; anything else shows the
     * unknown-type content.
     */
    var scanType: ScanType = ScanType.Url

    override fun attachView(view: PermissionView) {
        super.attachView(view)
        // Checked on every attach, not only the first, so a permission granted while the view was
        // detached takes effect on the next attach.
        if (ContextCompat.checkSelfPermission(permissionManager.context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            viewState.onPermissionGranted()
            // The flashlight control is offered only if some camera has a flash unit
            for (cameraId in cameraManager.systemCameraManager.value.cameraIdList) {
                if (cameraManager.systemCameraManager.value.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                ) {
                    viewState.showFlashlightButton()
                    // Stops at the first camera with a flash, so hideFlashlightButton runs only
                    // when none has one, including an empty camera list.
                    return
                }
            }
            viewState.hideFlashlightButton()
        } else {
            viewState.onPermissionDenied()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing isLoaded and the pool stops onScanResult from playing through a released pool,
        // and lets a later onFirstViewAttach build a fresh one.
        soundManager.soundPool?.release()
        soundManager.isLoaded = false
        soundManager.soundPool = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            // The null check keeps at most one pool per sound manager.
            if (soundManager.soundPool == null) {
                val soundPool = SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build()
                    )
                    .build()
                // The listener is registered before load so the completion callback for this load
                // cannot be missed.
                soundPool.setOnLoadCompleteListener(SoundLoadCompleteListener(soundManager))
                // The returned id is kept so onScanResult can play this sample later.
                soundManager.soundId = soundPool.load(soundManager.context, R.raw.camera_click, 1)
                soundManager.soundPool = soundPool
            }
        }
    }

    fun onScanResult(results: Array<HmsScan>) {
        scope.launch {
            // Pausing first keeps new frames from producing another result while this batch is
            // handled.
            viewState.pauseScan()
            vibrationManager.vibrate()
            // Play the shutter click at the current media volume, if enabled in the settings
            if (soundManager.settings.preferences.getBoolean("qr_scanner_sound_enabled", false) &&
                soundManager.isLoaded
            ) {
                // toFloat before dividing avoids integer division; a stream volume of 5 out of a
                // maximum of 15 gives 0.33 for both channels.
                val volume = soundManager.audioManager.value.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                    soundManager.audioManager.value.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Priority 1, no loop (0) and normal playback rate (1.0).
                soundManager.soundPool?.play(soundManager.soundId, volume, volume, 1, 0, 1.0f)
            }
            try {
                // A null mapping means nothing usable was scanned and is treated as an error.
                scannerResultMapper.toScanResult(results.toList())?.let { scanResult ->
                    val handledScanResult = qrScannerInteractor.handleScanResult(scanResult)
                    handleScanResult(handledScanResult)
                } ?: showErrorAndResumeScanning()
            } catch (e: Throwable) {
                // Cancellation skips the error display, so a cancelled scope does not touch the
                // view or resume scanning.
                if (e !is CancellationException) {
                    showErrorAndResumeScanning()
                }
            }
        }
    }

    private suspend fun handleScanResult(scanResult: ScanResult) {
        when (scanResult.type) {
            ScanResultType.URL, ScanResultType.TEXT -> {
                // URL and TEXT results are both read as UrlScanResult, and only the first scanned
                // link is used.
                val link = (scanResult as UrlScanResult).scannedLinks.firstOrNull()
                if (link == null) {
                    showErrorAndResumeScanning()
                    return
                }
                // runCatching turns a URISyntaxException into null, so text such as "not a uri"
                // with spaces ends in the error path.
                val url = runCatching {
                    URI(link.url)
                }.getOrNull()
                if (url == null) {
                    showErrorAndResumeScanning()
                    return
                }
                val scheme = url.scheme
                // A relative reference such as "example.com/path" parses but has no scheme.
                if (scheme == null) {
                    showErrorAndResumeScanning()
                    return
                }
                // Lowercasing with Locale.US makes "OTPAUTH" match and avoids locale-specific case
                // rules.
                when (scheme.lowercase(Locale.US)) {
                    "otpauth" -> {
                        when (scanType) {
                            // An otpauth link is always returned as Otp, even when the caller
                            // asked for Url.
                            ScanType.Url, ScanType.Otp -> {
                                viewState.returnScanResult(ScanType.Otp, link.url)
                                resumeScanningDelayed(TOTP_DELAY)
                            }
                            ScanType.OtpMigration -> {
                                viewState.showUnknownTypeContent()
                                resumeScanningDelayed(DELAY)
                            }
                        }
                    }
                    "otpauth-migration" -> {
                        // A migration link is returned as OtpMigration under every scanType.
                        when (scanType) {
                            ScanType.Url -> {
                                viewState.returnScanResult(ScanType.OtpMigration, link.url)
                            }
                            ScanType.OtpMigration -> {
                                viewState.returnScanResult(ScanType.OtpMigration, link.url)
                            }
                            ScanType.Otp -> {
                                viewState.returnScanResult(ScanType.OtpMigration, link.url)
                            }
                        }
                        resumeScanningDelayed(TOTP_DELAY)
                    }
                    else -> {
                        when (scanType) {
                            // Only a Url request accepts other schemes such as http.
                            ScanType.Url -> {
                                viewState.returnScanResult(ScanType.Url, link.url)
                                resumeScanningDelayed(TOTP_DELAY)
                            }
                            ScanType.Otp, ScanType.OtpMigration -> {
                                viewState.showUnknownTypeContent()
                                resumeScanningDelayed(DELAY)
                            }
                        }
                    }
                }
            }
            else -> {
                showErrorAndResumeScanning()
            }
        }
    }

    /**
     * The delay runs in the same coroutine, so the view stays paused until it ends.
     */
    private suspend fun resumeScanningDelayed(delay: Long) {
        delay(delay)
        viewState.resumeScan()
    }

    private suspend fun showErrorAndResumeScanning() {
        // The error title is shown before the long delay, and scanning resumes once it ends.
        viewState.showUnknownTypeTitle()
        resumeScanningDelayed(DELAY)
    }

    /** The torch button shows the state the scanner reports. */
    fun updateLightStatus(isLightOn: Boolean) {
        if (isLightOn) {
            viewState.setFlashlightOn()
        } else {
            viewState.setFlashlightOff()
        }
    }

    /**
     * Only forwards to the view. The light state shown on the button follows updateLightStatus,
     * not this call.
     */
    fun toggleFlashlight() {
        viewState.toggleFlashlight()
    }

    fun openAppSettings() {
        viewState.openAppSettings()
    }

    companion object {
        /**
         * TOTP_DELAY (500 ms) follows a returned result. DELAY (2000 ms) follows errors and
         * unknown types, keeping scanning off while that content is shown.
         */
        private const val TOTP_DELAY = 500L
        private const val DELAY = 2000L
    }
}
