/*
 * Narrows a stream of whole flag-map results to one flag's value: each successful map is looked up
 * by key and the entry is emitted downstream. A missing key sends an analytics event and becomes a
 * failure with IllegalArgumentException.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CdnValue
import unnamed.NoOpBundleRestorer

internal class CdnFlagValueCollector(
    private val downstream: FlowCollector<Result<CdnValue<Any>>>,
    private val key: String,
    private val store: CdnInteractorImpl
) : FlowCollector<Result<Map<String, CdnValue<Any>>>> {
    override suspend fun emit(value: Result<Map<String, CdnValue<Any>>>) {
        val result: Result<CdnValue<Any>> = if (value.isSuccess) {
            runCatching {
                value.getOrThrow()[key] ?: run {
                    (store.analytics as NoOpBundleRestorer).restoreFromBundle(
                        bundleOf("key" to key),
                        "cdn_flag_get_err_no_value"
                    )
                    throw IllegalArgumentException(
                        "Flag $key doesn't exist"
                    )
                }
            }
        } else {
            // isSuccess was false, so exceptionOrNull holds the upstream exception, which is
            // forwarded unchanged.
            Result.failure(value.exceptionOrNull()!!)
        }
        downstream.emit(result)
    }
}
