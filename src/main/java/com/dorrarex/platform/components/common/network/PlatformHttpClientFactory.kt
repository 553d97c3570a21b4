package com.dorrarex.platform.components.common.network

class PlatformHttpClientFactory {
    /**
     * Type of certificate collection that Http Client will use.
     */
    enum class CertificateCollectionType {
        System,
        Pinned
    }
}
