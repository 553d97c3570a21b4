/*
 * Supplies the autofill hint set read from the owning field's node, fetched again on every call.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.util

import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.availableAutofillHints

// Lookup for hints set for the node.
internal class AvailableHintsLookup(private val owner: AutofillFieldImpl): () -> Set<String> {
    override fun invoke(): Set<String> {
        return owner.node.availableAutofillHints()
    }
}
