package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import android.util.Pair

// Extracts only value of id-attribute pair.
internal object HtmlIdValueMapper: Function1<Pair<String, String>, String> {
    override fun invoke(value: Pair<String, String>): String {
        // The id is discarded, so values from different ids cannot be told apart.
        return value.second
    }

}
