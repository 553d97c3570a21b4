package com.dorrarex.platform.components.myk.auth.main.root.model

import com.dorrarex.platform.components.myk.auth.models.AnalyticsAutoLoginType

fun AutoLoginTypeArgs.toAnalyticsAutoLoginType(): AnalyticsAutoLoginType {
    // No else branch, so a new AutoLoginTypeArgs subtype breaks compilation until mapped here.
    return when (this) {
        is AutoLoginTypeArgs.Referrer -> AnalyticsAutoLoginType.REFERRER
        is AutoLoginTypeArgs.Rss -> AnalyticsAutoLoginType.RSS
        is AutoLoginTypeArgs.Qr -> AnalyticsAutoLoginType.QR
    }
}

/** The analytics name of an auto sign-in type, as the auto sign-in executor asks it. */
object AutoLoginTypeMapper {
    fun toAnalyticsAutoLoginType(type: AutoLoginTypeArgs): AnalyticsAutoLoginType = type.toAnalyticsAutoLoginType()
}
