/*
 * Closed set of three certificate identifiers; their ordinals follow declaration order.
 */
package com.dorrarex.platform.components.common.network.models

enum class CertificateType {
    PublicServicesRootCA,
    DigiGlobalRootG2,
    DigiGlobalRootCA,
}
