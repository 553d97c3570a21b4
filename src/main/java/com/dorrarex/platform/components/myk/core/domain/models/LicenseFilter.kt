/*
 * License filter choices: any license, SaaS licenses only, or VPN licenses only.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class LicenseFilter {
    AnyLicense,
    SaasOnly,
    VpnOnly
}
