package com.dorrarex.passwordmanager.autofill.impl.internal.util

// Provider of the clutter / punctuation signs regular expression.
internal object ClutterRegexProvider: () -> Regex {
    override fun invoke(): Regex {
        // Matches runs of ASCII punctuation or whitespace; a new Regex is compiled per call.
        return Regex("[\\p{Punct}\\s]+")
    }


}
