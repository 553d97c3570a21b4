/*
 * Three root certificate identifiers, one constant per certificate authority root.
 */
package com.dorrarex.platform.components.common.network.models

internal enum class KasperskyCertificateType {
    PublicServicesRootCA,
    DigiGlobalRootG2,
    DigiGlobalRootCA
}
