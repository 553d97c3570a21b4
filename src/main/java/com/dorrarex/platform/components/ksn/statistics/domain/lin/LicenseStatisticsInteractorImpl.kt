/*
 * Builds one license statistics record and sends it through the LIN wrapper, but only while the
 * LIN statistic type is enabled. Install and activation timestamps are split into UTC date and
 * time parts. Locale, license id, registration state, acceptance facts and installation label are
 * gathered from the injected providers. Before sending, KPC user and hardware id additional data
 * is either set or cleared, depending on the configuration.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted
import com.dorrarex.platform.wrappers.ksn.statistics.lin.KsnStatisticsLinWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.LinStatisticsNative
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.AccountInfoInteractor
import unnamed.ActivationLicenseProvider
import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.AcceptanceFactNative
import unnamed.FlowMapper
import unnamed.HardwareIdProvider
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsInteractor
import unnamed.KsnStatisticsSink
import unnamed.LabelProvider
import unnamed.LaunchHelper
import unnamed.LicenseStatisticsInteractor
import unnamed.MykConnectionInteractor
import unnamed.localeKey
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID

/**
 * The nullable providers (license, accountInfo, statusProvider) are tolerated throughout. A
 * missing one yields zeros, empty values or the configuration defaults instead of a failure.
 */
internal class LicenseStatisticsInteractorImpl(
    private val license: ActivationLicenseProvider?,
    private val configuration: KsnStatisticsConfiguration,
    private val ksnLinWrapper: KsnStatisticsLinWrapper,
    private val ksnAdditionalDataInteractor: KsnStatisticsSink,
    private val installationSourceProvider: LabelProvider,
    private val hardwareIdProvider: HardwareIdProvider,
    private val accountInfo: AccountInfoInteractor?,
    private val statusProvider: MykConnectionInteractor?,
    private val ksnStatisticsInteractor: KsnStatisticsInteractor
) : LicenseStatisticsInteractor {

    private companion object {
        val TAG = LicenseStatisticsInteractorImpl::class.simpleName
        /**
         * Passed as a fixed timestamp field of the record, alongside an empty byte array and a
         * zero.
         */
        val EPOCH: Instant = Instant.fromEpochMilliseconds(0)
    }

    /** Set information to KPC for additional statistic */
    private suspend fun setupKpcUserInfoAdditionalData() {
        // When user info statistics are disallowed, clearing runs only if the hardware id feature
        // is enabled and KPC is active. The early return then skips setting any user data.
        if (configuration.isKsnUserInfoStatisticAllowed().not()) {
            ksnAdditionalDataInteractor.statisticsWrapper.takeIf {
                it.isKpcHardwareIdEnabled() && it.isKpcActive()
            }?.apply {
                clearKpcHardwareIdAdditionalData()
            }
            return
        }
        val userId = accountInfo?.userId() ?: "00000000-0000-0000-0000-000000000000"
        val hardwareId = hardwareIdProvider.getHardwareId().hardwareIdRaw
        ksnAdditionalDataInteractor.statisticsWrapper.apply {
            // Each setter runs only when the previous one returned true. A failed user info step
            // therefore leaves the user id and hex hardware id unset.
            if (setKpcUserInfoAdditionalData(userId, hardwareId)) {
                if (setKpcUserIdAdditionalData(userId)) {
                    setKpcHardwareIdHex(hardwareId)
                }
            }
        }
    }

    override suspend fun sendLicenseStatistics() {
        // Reads only the current value of the observed flag, then stops collecting.
        if (ksnStatisticsInteractor.observe(KsnStatisticType.LIN).first().not()) {
            LaunchHelper.log("Sending License failed: LIN disabled by ksn statistics")
            return
        }

        LaunchHelper.log("Sending License Statistics")

        val installDate = configuration.installationTimeProvider()
        val activationDate: LocalDateTime? = createActivationDate()
        // Kept as a raw tag string for the record, separately from the localeKey value computed
        // below.
        val myLocale = configuration.applicationLocale() ?: Locale.getDefault().toLanguageTag()
        val acceptanceFacts = FlowMapper<List<AcceptanceFactNative>?>(configuration.acceptanceFacts, 18).first().orEmpty()
        // The arguments are positional. Each date part missing from activationDate becomes 0, so a
        // missing activation sends 0/0/0 for the date and 0:0:0 for the time.
        val ksnStatistics = LinStatisticsNative(
            installDate.toLocalDateTime(TimeZone.UTC).year
            , installDate.toLocalDateTime(TimeZone.UTC).monthNumber
            , installDate.toLocalDateTime(TimeZone.UTC).dayOfMonth
            , activationDate?.year ?: 0
            , activationDate?.monthNumber ?: 0
            , activationDate?.dayOfMonth ?: 0
            , 0, 0, 0
            , try {
                val appLocale = configuration.applicationLocale()
                // Tags shorter than two characters fall back to the default locale's language. Any
                // exception from localeKey is logged and replaced by the key for "en-US".
                if (appLocale != null && appLocale.length >= 2) {
                    localeKey(appLocale)
                } else {
                    localeKey(Locale.getDefault().language)
                }
            } catch (e: Exception) {
                val applicationLocale = configuration.applicationLocale()
                LaunchHelper.log("Failed to convert application Locale $applicationLocale with ${e.localizedMessage}")
                localeKey("en-US")
            }
            , false
            , configuration.appId
            , getLicenseId()
            , EPOCH
            , ByteArray(0)
            , 0
            , myLocale
            , installDate.toLocalDateTime(TimeZone.UTC).hour
            , installDate.toLocalDateTime(TimeZone.UTC).minute
            , installDate.toLocalDateTime(TimeZone.UTC).second
            , activationDate?.hour ?: 0
            , activationDate?.minute ?: 0
            , activationDate?.second ?: 0
            , if (statusProvider?.isRegistrationCompleted() == true) 1 else 0
            , acceptanceFacts
            , installationSourceProvider.getLabel()
        )
        // Additional data is updated before the record is sent, not after.
        setupKpcUserInfoAdditionalData()
        ksnLinWrapper.sendStatistics(ksnStatistics)
    }

    /**
     * Returns null if the provider, its flow, the first emission or its activation date is null.
     */
    private suspend fun createActivationDate(): LocalDateTime? =
        license?.licenseFlow?.first()?.licenseActivationDate?.toLocalDateTime(TimeZone.UTC)

    private suspend fun getLicenseId(): ByteArray {
        // A null license id from the flow falls back to the configured default id provider.
        val licenseTicketId = license?.licenseFlow?.first()?.licenseId
            ?: configuration.defaultLicenseIdProvider()?.value

        // Both a missing id and the all-zero UUID string are sent as an empty byte array.
        return if (licenseTicketId == null || licenseTicketId == "00000000-0000-0000-0000-000000000000") {
            byteArrayOf()
        } else {
            // Gives the 16 UUID bytes in big-endian order. For example,
            // "00112233-4455-6677-8899-aabbccddeeff" yields the bytes 00 11 22 … ee ff. A
            // malformed string makes UUID.fromString throw, and nothing here catches it.
            UUID.fromString(licenseTicketId).let { uuid ->
                ByteBuffer.wrap(ByteArray(16)).order(ByteOrder.BIG_ENDIAN)
                    .also { array ->
                        array.putLong(uuid.mostSignificantBits)
                        array.putLong(uuid.leastSignificantBits)
                    }.array()
            }
        }
    }
}
