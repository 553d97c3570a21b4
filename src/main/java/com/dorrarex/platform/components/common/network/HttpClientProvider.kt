package com.dorrarex.platform.components.common.network

interface HttpClientProvider {

    /**
     * Choice of CA Certificate policy for a particular use case.
     */
    enum class CaCertType {
        /**
         * Declaration order sets each constant's ordinal, so reordering changes ordinal values and
         * comparisons.
         */
        Unsafe,
        System,
        Pinned,
        SystemAndPinned,
    }
}
