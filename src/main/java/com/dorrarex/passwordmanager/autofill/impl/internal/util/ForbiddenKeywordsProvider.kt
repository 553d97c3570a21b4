package com.dorrarex.passwordmanager.autofill.impl.internal.util

import com.dorrarex.passwordmanager.autofill.impl.R
import unnamed.AutofillRequestHandler

// Provider of the ignored component keywords read from resources.
internal class ForbiddenKeywordsProvider(private val owner: AutofillRequestHandler): () -> Array<String> {
    override fun invoke(): Array<String> {
        // Reads the resource array on every call; the result is not cached here.
        return owner.appContext.resources.getStringArray(R.array.faf_autofill_ignored_component_terms_no_translate)
    }
}
