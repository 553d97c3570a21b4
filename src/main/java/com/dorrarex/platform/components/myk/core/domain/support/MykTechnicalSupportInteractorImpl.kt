/*
 * Builds a technical support email and opens an email app to send it. send collects this app's
 * version, a Paid or Free label from the optional licensing interactor, the product name, the
 * stored account email and the hardware id. It formats these, with the request source, error code
 * and device details, into a string resource. The text is addressed with the support address and
 * subject from the configuration, then placed in a mailto intent that is filled through the email
 * launcher. The result is true once an activity starts and false when no app can handle the
 * intent.
 */
package com.dorrarex.platform.components.myk.core.domain.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.dorrarex.platform.components.common.hardwareid.domain.HardwareIdProviderImpl
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.impl.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountInfoInteractor
import unnamed.ActivationLicenseProvider
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfo as DeviceInfoProviderImpl
import unnamed.EmailData
import unnamed.EmailSender
import unnamed.EmailLauncher as EmailSenderImpl
import unnamed.HardwareIdProvider
import unnamed.ComponentsMykCoreConfiguration

internal class MykTechnicalSupportInteractorImpl internal constructor(
    private val context: Context,
    private val configuration: ComponentsMykCoreConfiguration,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val accountInfoInteractor: AccountInfoInteractor,
    private val hardwareIdProvider: HardwareIdProvider,
    private val emailLauncher: EmailSender,
    private val licensingInteractor: ActivationLicenseProvider?
) : AccountBasedAuthInteractor {
    override suspend fun send(requestSource: String, errorCode: Int): Boolean {
        // accountInfo holds this app's own PackageInfo and is read only for its version fields.
        val accountInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null interactor, null license info or null timeSource all fall through to "Free". Only
        // Subscription, SubscriptionLimit and Commercial give "Paid".
        val isPaid: String = licensingInteractor
            ?.let { (it as LicenseActivationInteractor).getLicenceInfo() }
            ?.let {
                when (it.timeSource?.licenseType) {
                    LicenseType.Subscription,
                    LicenseType.SubscriptionLimit,
                    LicenseType.Commercial -> "Paid"
                    else -> "Free"
                }
            } ?: "Free"

        val accountInfoInteractorImpl = accountInfoInteractor as MykAccountInfoInteractorImpl
        val productName = accountInfoInteractorImpl.getProductName()
        val accountInfoRepository = accountInfoInteractorImpl.mykAccountInfoRepository as MykAccountInfoRepositoryImpl
        val dataFlow = (accountInfoRepository.dataStore as MykDataStoreImpl).email
        // firstOrNull suspends until the email flow emits once, then takes only that value. An
        // empty flow or a null entry leaves email null, and null is what gets formatted.
        val email = dataFlow.firstOrNull()?.email

        // longVersionCode exists only from API 28. For example, versionName "1.2" with code 345
        // gives "1.2.345".
        val appVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            "${accountInfo.versionName}.${accountInfo.longVersionCode}"
        } else {
            "${accountInfo.versionName}.${accountInfo.versionCode}"
        }

        val hardwareInfo = (hardwareIdProvider as HardwareIdProviderImpl).getHardwareId()

        // The argument order must match the placeholders in the string resource, or the fields
        // would be swapped in the message.
        val internalMessage = context.getString(
            R.string.platform__myk__auth__main__myk_technical_support_message,
            errorCode,
            requestSource,
            productName,
            email,
            hardwareInfo.hardwareIdRaw,
            appVersion,
            Build.VERSION.RELEASE,
            deviceInfoProvider.manufacturer + " " + deviceInfoProvider.getModel(),
            deviceInfoProvider.buildDisplay,
            isPaid
        )

        val supportInfo = configuration.supportInfoProvider.invoke()

        val data = EmailData(
            email = supportInfo.address,
            subject = supportInfo.subject,
            text = internalMessage
        )

        val launcher = emailLauncher as EmailSenderImpl
        var intent = Intent(Intent.ACTION_SENDTO)
        // The mailto URI has no address. It only matches email apps, and the recipient comes from
        // EmailData through sendEmail.
        intent.data = Uri.Builder().scheme("mailto").build()
        if ((launcher.deviceInfoProvider as DeviceInfoProviderImpl).requiresSendSelector) {
            // Send via ACTION_SEND, limited to the apps that handle mailto links
            val sendIntent = Intent(Intent.ACTION_SEND)
            val mailPackages = launcher.context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .map { it.activityInfo.packageName }
            // With a selector, Android resolves the target activity from the mailto intent but
            // delivers the ACTION_SEND intent with its extras.
            sendIntent.selector = intent
            with(launcher) { sendIntent.sendEmail(data, ArrayList(mailPackages)) }
            // The reassignment makes the launch below start the ACTION_SEND form.
            intent = sendIntent
        } else {
            with(launcher) { intent.sendEmail(data, null) }
        }

        val launchContext = launcher.appLauncher.context
        return try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (launchContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchContext.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
