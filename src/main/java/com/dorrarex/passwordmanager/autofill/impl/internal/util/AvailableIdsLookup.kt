package com.dorrarex.passwordmanager.autofill.impl.internal.util

import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.availableIds

// Lookup for IDs set for the node.
internal class AvailableIdsLookup(private val owner: AutofillFieldImpl): () -> Set<String> {
    override fun invoke(): Set<String> {
        // Recomputed from the node on each call; no result is cached.
        return owner.node.availableIds()
    }
}
