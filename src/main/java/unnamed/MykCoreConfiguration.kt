package unnamed

import java.io.File

import kotlinx.datetime.Instant

data class MykCoreConfiguration private constructor(
    val productVersion: String,
    val appId: Int,
    val mykDataDir: File,
    val mykServiceId: Int,
    val deviceLocale: String,
    val infrastructure: StringTuple,
    val mykRetryTimeout: Instant,
    val mykIdleTimeout: Instant,
    val mykPollTimeout: Instant
) {
    /**
     * Callers set only these five values. appId and mykServiceId are fixed, the servers come from a setting (ProdServerConfig.fromSetting), and the retry
     * timeout is always built from 4000 epoch milliseconds.
     */
    constructor(
        productVersion: String,
        mykDataDir: File,
        deviceLocale: String,
        mykIdleTimeout: Instant,
        mykPollTimeout: Instant
    ) : this(
        productVersion,
        1623,
        mykDataDir,
        5,
        deviceLocale,
        ProdServerConfig.fromSetting(),
        InstantFactory.fromEpochMilliseconds(4000L),
        mykIdleTimeout,
        mykPollTimeout
    )
}
