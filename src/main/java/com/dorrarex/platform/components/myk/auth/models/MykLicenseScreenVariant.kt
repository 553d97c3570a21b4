/*
 * License screen variants: None, or one of three button choices.
 */
package com.dorrarex.platform.components.myk.auth.models

public enum class MykLicenseScreenVariant {
    None,
    ButtonUseFree,
    ButtonBuySubscription,
    ButtonUseAnotherLicense
}
