/*
 * Converts an Android attribute name/value pair into a Kotlin pair, and yields null whenever the
 * value is missing, whatever the name.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import android.util.Pair
import unnamed.AliasFormat

// Normalizer for HTML attributes of the given index.
internal object HtmlAttributeNormalizer: Function2<Int, Pair<String, String>, kotlin.Pair<String, String>?> {
    override fun invoke(index: Int, value: Pair<String, String>): kotlin.Pair<String, String>? {
        val htmlAttributeId = value.first
        val htmlAttributeValue = value.second
        return if (htmlAttributeId != null && htmlAttributeValue != null) {
            kotlin.Pair(htmlAttributeId, htmlAttributeValue)
        } else if (htmlAttributeId == null && htmlAttributeValue != null) {
            // A nameless attribute keeps its value under a key formatted from the index passed in.
            val syntheticKey = AliasFormat.format("NullKey", index)
            kotlin.Pair(syntheticKey, htmlAttributeValue)
        } else {
            null
        }
    }


}
