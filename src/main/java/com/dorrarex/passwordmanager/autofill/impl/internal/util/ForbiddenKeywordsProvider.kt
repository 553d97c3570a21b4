package com.dorrarex.passwordmanager.autofill.impl.internal.util

import com.dorrarex.passwordmanager.autofill.impl.R

// Provider of the ignored component keywords read from resources.
internal class ForbiddenKeywordsProvider(private val owner: AutofillPackages): () -> Array<String> {
    override fun invoke(): Array<String> {
        // Reads the resource array on every call; the result is not cached here.
        return owner.context.resources.getStringArray(R.array.faf_autofill_ignored_component_terms_no_translate)
    }
}
