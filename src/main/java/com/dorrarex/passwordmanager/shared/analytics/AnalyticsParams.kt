/*
 * Builds a Bundle of analytics identifiers (app, license, device, hardware hashes and user) and
 * publishes it on a BehaviorSubject exposed as paramsStream. The first bundle is built in the
 * constructor on the creating thread. It is rebuilt on ExecutorSchedulers.DEFAULT whenever the UCP
 * status changes or the license info subject emits.
 */
package com.dorrarex.passwordmanager.shared.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.ucp.UcpClient
import kotlinx.coroutines.runBlocking
import unnamed.DeviceIdProvider
import unnamed.ExecutorSchedulers
import unnamed.HardwareId
import unnamed.HardwareIdProvider
import io.reactivex.subjects.BehaviorSubject as gb
import unnamed.printStackTrace

class AnalyticsParams (
    private val applicationContext: Context,
    private val licenseManager: LicenseManager,
    private val ucpClient : UcpClient,
    private val hardwareIdProvider: HardwareIdProvider) {

    /**
     * The subject keeps the last bundle, so a late subscriber gets it at once instead of waiting
     * for the next change.
     */
    private val paramsSubject = gb.create<Bundle>()
    @JvmField
    val paramsStream: gb<Bundle> = paramsSubject

    init {
        publishParams()

        // distinctUntilChanged drops repeated equal statuses, so only a real status change
        // rebuilds the bundle; license emissions are not filtered.
        ucpClient.statusObservable()
            .distinctUntilChanged()
            .observeOn(ExecutorSchedulers.DEFAULT)
            .subscribe({ publishParams() }, ::printStackTrace)

        licenseManager.licenseInfoSubject
            .observeOn(ExecutorSchedulers.DEFAULT)
            .subscribe({ publishParams() }, ::printStackTrace)
    }

    // Blocks until the provider has resolved the ids.
    private fun hardwareId(): HardwareId = runBlocking { hardwareIdProvider.getHardwareId() }

    private fun publishParams() {
        // With no license id, a fixed id string is sent, so license_id is always present.
        val licenseIdString =
            if (licenseManager.nativeGetLicenseInfo().hasNoLicenseId()) {
                "2F3A6B7D-6E5D-4C1D-B5DB-2F8A3402D099"
            } else {
                licenseManager.nativeGetLicenseInfo().getLicenseId().toString()
            }

        // hardwareId() is called once for each hash, so every publish blocks twice on the
        // provider.
        val params = mutableMapOf<String, Any>(
            "app_id" to 1623L,
            "license_id" to licenseIdString,
            "pc_id" to DeviceIdProvider.getDeviceId(applicationContext),
            "machine_id" to hardwareId().hardwareMD5Hash,
            "hardware_id" to hardwareId().hardwareSHA256Hash
        )

        val userId = ucpClient.getUserId()
        // A null or empty user id is replaced by a fixed string, so user_id is always in the
        // bundle.
        if(!userId.isNullOrEmpty()) {
            params.put("user_id", userId)
        } else {
            params.put("user_id", "00000000-0000-0000-0000-000000000000")
        }

        // Each map entry is spread as a key-value pair into bundleOf.
        val bundle = bundleOf(*params.map { (k, v) -> k to v }.toTypedArray())

        paramsSubject.onNext(bundle)
    }
}
