/*
 * Two service sources, FCM and HCM, with no data attached to either.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class ServiceSource {
    FCM,
    HCM
}
