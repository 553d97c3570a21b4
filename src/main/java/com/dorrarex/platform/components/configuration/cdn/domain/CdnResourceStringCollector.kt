/*
 * Reduces each resource-map result to a single string by reading the entry stored under the null
 * key, and emits it downstream as a success. A missing entry sends an analytics event and yields
 * IllegalArgumentException, while upstream failures pass through unchanged.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NoOpBundleRestorer

internal class CdnResourceStringCollector(
    private val downstream: FlowCollector<Result<String>>,
    private val owner: CdnResourcesInteractorImpl,
) : FlowCollector<Result<Map<String?, String?>>> {
    override suspend fun emit(value: Result<Map<String?, String?>>) {
        val result: Result<String> = if (value.isSuccess) {
            runCatching {
                // A key that is present but mapped to null is treated like a missing key.
                val result: String? = value.getOrThrow()[null]
                result ?: run {
                    (owner.analytics as NoOpBundleRestorer).restoreFromBundle(
                        bundleOf("key" to null),
                        "cdn_resource_get_err_no_value"
                    )
                    throw IllegalArgumentException(
                        "Flag null doesn't exist"
                    )
                }
            }
        } else {
            Result.failure(value.exceptionOrNull()!!)
        }
        downstream.emit(result)
    }
}
