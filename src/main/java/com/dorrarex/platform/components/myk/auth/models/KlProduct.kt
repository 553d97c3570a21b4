/*
 * Plain enum of product identifiers, with no fields or behaviour attached.
 */
package com.dorrarex.platform.components.myk.auth.models

public enum class KlProduct {
    Ksc,
    Kpm,
    Ksk,
    Ksec,
    SdkExample,
    RssExample,
    TestProduct,
    KisaMe,
    WhoCalls,
    Kisa
}
