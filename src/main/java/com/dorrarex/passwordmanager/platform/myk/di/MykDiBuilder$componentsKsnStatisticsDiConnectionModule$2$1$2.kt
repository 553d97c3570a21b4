package com.dorrarex.passwordmanager.platform.myk.di

import kotlin.coroutines.Continuation
import kotlinx.datetime.Instant
import unnamed.AppDependencies2

/**
 * The KSN statistics installation time provider (MykComponentsInitializer hands it to
 * KsnStatisticsConfiguration): the app's first install time, kept in epoch milliseconds by the
 * device repository. The continuation the compiled lambda took is not used.
 */
internal class `MykDiBuilder$componentsKsnStatisticsDiConnectionModule$2$1$2`(
    private val environment: AppDependencies2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Instant {
    override suspend fun invoke(): Instant =
        Instant.fromEpochMilliseconds(environment.deviceRepository.getInstallTime())
}
