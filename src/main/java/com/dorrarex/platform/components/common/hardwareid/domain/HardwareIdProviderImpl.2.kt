/*
 * Keeps a hardware id (raw value plus MD5 and SHA-256 hex hashes) and its source in a repository.
 * Construction launches a job on the main dispatcher that recalculates the id from the stored raw
 * value and source, then writes the result back. The getters and the SHA-256 override join that
 * job first, so they act on the recalculated id.
 */
package com.dorrarex.platform.components.common.hardwareid.domain

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.DeviceInfoConfiguration
import unnamed.DispatchersProvider
import unnamed.HardwareId
import unnamed.HardwareIdCalculatorInteractor
import unnamed.HardwareIdProvider
import unnamed.HardwareIdRepository
import unnamed.HexEncoder
import unnamed.launchWithExceptionsLogging

internal class HardwareIdProviderImpl(
    private val hardwareIdCalculatorInteractor: HardwareIdCalculatorInteractor,
    private val hardwareIdRepository: HardwareIdRepository,
    private val configuration: DeviceInfoConfiguration,
    dispatchersProvider: DispatchersProvider,
) : HardwareIdProvider {

    /**
     * Starts as soon as the object is built, so the recalculation runs once per instance, before
     * any caller asks for the id.
     */
    private val initJob =
        CoroutineScope(dispatchersProvider.main).launchWithExceptionsLogging {
            // Hardware id reference getting/calculation should be done on start up.
            calculateHardwareId()
        }

    override suspend fun getHardwareId(): HardwareId {
        initJob.join()
        return hardwareIdRepository.hardwareId.first()
    }

    // Like getHardwareId, waits for the startup calculation before the stored id is read.
    override fun getHardwareIdFlow(): Flow<HardwareId> = flow {
        initJob.join()
        emitAll(hardwareIdRepository.hardwareId)
    }

    override suspend fun calculateHardwareId(): HardwareId {
        // The stored raw id and source are fed to the calculator, which returns an updated raw id
        // and source.
        val oldHardwareIdRaw = hardwareIdRepository.hardwareId.first().hardwareIdRaw
        val oldSource = hardwareIdRepository.source.first()

        val (updatedHardwareIdRaw, source) = hardwareIdCalculatorInteractor.calculate(
            rawHardwareId = oldHardwareIdRaw,
            hardwareIdSource = oldSource,
        )

        storeHardwareIdAndHash(updatedHardwareIdRaw, source)
        // Re-reads the repository so the caller gets exactly what was stored.
        return hardwareIdRepository.hardwareId.first()
    }

    private suspend fun storeHardwareIdAndHash(
        updatedHardwareIdRaw: String,
        source: HardwareIdSource,
    ) {
        // MD5 over the raw id's bytes in the platform default charset, hex-encoded.
        val updatedHardwareIdMD5 = HexEncoder.toHex(
            MessageDigest.getInstance("MD5").digest(
                updatedHardwareIdRaw.toByteArray(Charset.defaultCharset())
            )
        )
        // A non-null preselected SHA-256 from configuration wins; otherwise the hash is computed
        // like the MD5.
        val updatedHardwareIdSHA256 =
            configuration.preselectedHardwareIdSHA256.invoke()
                ?: HexEncoder.toHex(
                    MessageDigest.getInstance("SHA-256").digest(
                        updatedHardwareIdRaw.toByteArray(Charset.defaultCharset())
                    )
                )

        hardwareIdRepository.setHardwareId(
            HardwareId(
                updatedHardwareIdRaw,
                updatedHardwareIdMD5,
                updatedHardwareIdSHA256,
            ),
            source,
        )
    }

    override suspend fun setHardwareIdSha256Hash(hash: String, source: HardwareIdSource) {
        initJob.join()
        val current = hardwareIdRepository.hardwareId.first()
        // An identical hash returns early, so neither the id nor the source is rewritten.
        if (current.hardwareSHA256Hash == hash) return
        // Keeps the raw id and MD5 and replaces only the SHA-256, which may then no longer be the
        // hash of the raw id.
        val updatedHardwareId = HardwareId(
            current.hardwareIdRaw,
            current.hardwareMD5Hash,
            hash
        )
        hardwareIdRepository.setHardwareId(updatedHardwareId, source)
    }
}
