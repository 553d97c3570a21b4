/*
 * Accepts a list of SkuInfo and returns Unit with an empty body, so the list is discarded.
 */
package com.dorrarex.iap.data.google

import unnamed.SkuInfo

// Empty callback from GoogleIapRepository.requestSkuInfos
internal class GoogleIapRepositoryRequestSkuInfos3(
    private val repository: GoogleIapRepository
) : Function1<List<SkuInfo>, Unit> {
    override fun invoke(skuInfos: List<SkuInfo>) {
    }
}
