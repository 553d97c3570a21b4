/*
 * Gathers the non-empty text labels of the owning field's node into one list: autofill option
 * texts first, then hint, text and content description in that order.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.util

// Collector which collects list of textual values set for the node.
internal class AvailableTextsCollector(private val owner: AutofillFieldImpl): () -> List<String> {
    override fun invoke(): List<String> {
        val hint = owner.node.getHint()?.takeIf { it.isNotEmpty() }
        val text = owner.node.text?.takeIf { it.isNotEmpty() }?.toString()
        val description = owner.node.contentDescription?.takeIf { it.isNotEmpty() }?.toString()
        val options = if (owner.node.autofillOptions != null) {
            // Null option entries are dropped rather than turned into text.
            owner.node.autofillOptions?.mapNotNull { it?.toString() }.orEmpty()
        } else {
            emptyList()
        }
        // When none of the three is present, the options list is returned as is.
        return if (hint != null || text != null || description != null) {
            options + listOfNotNull(hint, text, description)
        } else {
            options
        }
    }
}
