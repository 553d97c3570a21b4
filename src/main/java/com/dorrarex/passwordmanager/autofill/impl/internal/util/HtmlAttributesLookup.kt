package com.dorrarex.passwordmanager.autofill.impl.internal.util

import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.htmlAttributes

// Lookup for HTML attributes set for the node.
internal class HtmlAttributesLookup(private val owner: AutofillFieldImpl): () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        // Rebuilt from the node on every call; the map is not cached.
        return owner.node.htmlAttributes()
    }


}
