/*
 * Turns form submissions made by page JavaScript into renewal events passed to the given callback.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import unnamed.RenewalEvent
import unnamed.SubmitRenewalRequest2

@Keep
internal class MyJavaScriptInterface(private val onAction: (RenewalEvent) -> Unit) {

    @JavascriptInterface
    fun onFormSubmit(action: String, names: Array<String>, values: Array<String>) {
        // Submissions with a blank action URL, no fields, or different name and value counts are
        // silently dropped; for example, 2 names with 3 values sends nothing.
        if (!action.isBlank() && names.isNotEmpty() && values.isNotEmpty() && names.size == values.size) {
            onAction.invoke(
                SubmitRenewalRequest2(
                    url = action,
                    names = names.asList(),
                    values = values.asList()
                )
            )
        }
    }
}
