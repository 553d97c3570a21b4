package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

// Splitter for autofill hints string separated by pipe.
internal object HintSplitter: Function1<String, List<String>> {
    override fun invoke(value: String): List<String> {
        // Splits on a literal pipe, not a regex; "a||b" gives [a, "", b] and "" gives [""].
        return value.split("|")
    }


}
