/*
 * Accepts an InvisibleActivityState and returns Unit with an empty body, holding a repository and
 * SKU list captured at construction.
 */
package com.dorrarex.iap.data.google

import unnamed.InvisibleActivityState

// Empty callback from GoogleIapRepository.requestSkuInfos
internal class GoogleIapRepositoryRequestSkuInfos2(
    private val repository: GoogleIapRepository,
    private val skuList: List<String>
) : Function1<InvisibleActivityState, Unit> {
    override fun invoke(state: InvisibleActivityState) {
    }
}
