/*
 * Auto-login types for analytics, each carrying a fixed string in value.
 */
package com.dorrarex.platform.components.myk.auth.models

enum class AnalyticsAutoLoginType(val value: String) {
    REFERRER("Referrer"),
    RSS("Rss"),
    QR("Qr"),
    ;
}
