/*
 * Holds two small function objects: one initializes the analytics client when called, and the
 * other is a Unit consumer that does nothing.
 */
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.analytics.AnalyticsClient
import unnamed.SdkTypeInfo
import unnamed.parseSdkConfig

// Reports the host application's package and the SDK type from the config params.
internal class AnalyticsInitAction(
    private val context: Context,
    private val params: Map<String, Any>,
) : () -> Unit {
    /**
     * The SDK type comes from the value of the second part of what parseSdkConfig returns for the
     * params.
     */
    override fun invoke() {
        val context = this.context
        AnalyticsClient.initialize(
            context,
            context.packageName,
            SdkTypeInfo(parseSdkConfig(params).second.value)
        )
    }
}

internal object IgnoreResultAction : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
