/*
 * Store platforms that a purchase can originate from.
 */
package com.dorrarex.passwordmanager.billing.data

enum class PurchaseStoreType {
    GOOGLE_PLAY,
    AMAZON,
    APPLE,
    SAMSUNG,
    HUAWEI
}
