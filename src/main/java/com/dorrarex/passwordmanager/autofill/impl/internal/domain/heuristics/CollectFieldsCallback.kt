/*
 * Sorts each view node passed to it into the caller's shared collections, which it fills in place
 * and never clears. A node first passes the id, visibility and importance gates. Nodes whose ids
 * are on the ignore list then get the input-field path only. Containers with a group id are
 * skipped. All other nodes are split into hint fields, buttons, detected inputs or candidates.
 * Sets absorb repeated results, while the two node lists keep every addition.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics

import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import com.dorrarex.passwordmanager.shared.utils.ResourceStrings
import unnamed.DetectedInputField
import unnamed.FieldCollectorContext
import unnamed.HintField
import unnamed.LoginButton
import unnamed.RegisterButton
import unnamed.ViewNode

internal class CollectFieldsCallback(
    private val isManualRequest: Boolean,
    private val skippedNodes: MutableList<ViewNode>,
    private val context: FieldCollectorContext,
    private val inputFields: MutableSet<DetectedInputField>,
    private val ignoredNodes: MutableList<ViewNode>,
    private val candidates: MutableSet<CandidateField>,
    private val hintFields: MutableSet<HintField>,
    private val loginButtons: MutableSet<LoginButton>,
    private val registerButtons: MutableSet<RegisterButton>
) : (ViewNode) -> Unit {
    override fun invoke(node: ViewNode) {
        // Nodes with no autofill id or that are not visible are dropped without being recorded in
        // any collection.
        if (node.autofillId() == null || !node.isVisible()) {
            return
        }

        // A manual request also walks nodes not marked important for autofill; otherwise such
        // nodes are only recorded as skipped.
        if (!node.isImportantForAutofill() && !isManualRequest) {
            skippedNodes.add(node)
            return
        }

        val idEntries = node.idEntries()
        val isInputField = idEntries.any { context.hintMatcher.isIgnored(it) }

        // A node whose id is on the ignore list is typed without its id and never reaches the group
        // or button checks; an undetected one ends in ignoredNodes.
        if (isInputField) {
            if (context.fieldDetector.isCandidate(node)) {
                val field = detectInputField(node)
                if (field != null) {
                    inputFields += field
                    return
                }
            }
            ignoredNodes += node
            return
        }

        // Only nodes with children count as groups here, and empty ids are never looked up in the
        // resource array.
        if (node.childCount > 0 &&
            idEntries.isNotEmpty() &&
            idEntries.any { id ->
                id.isNotEmpty() &&
                        ResourceStrings.isInArray(
                            id,
                            context.hintMatcher.context.resources,
                            R.array.faf_autofill_abstract_group_ids_no_translate
                        )
            }
        ) {
            skippedNodes.add(node)
            return
        }

        when {
            // Hint resolution runs first with true as its second argument; only when it yields
            // nothing is the node classified as a button, and a node that is neither is not
            // recorded.
            node.hasLoginHint() || node.hasRegisterHint() -> {
                val hintField = context.hintFieldResolver.resolveField(node, true)
                if (hintField != null) {
                    hintFields += hintField
                    return
                }
                val button = context.buttonResolver.classifyField(node)
                when (button) {
                    is LoginButton -> loginButtons += button
                    is RegisterButton -> registerButtons += button
                    null -> {}
                }
            }

            // Clickable nodes without login or register hints go only to button classification, so
            // they never become input fields.
            node.isClickable() -> {
                val button = context.buttonResolver.classifyField(node)
                when (button) {
                    is LoginButton -> loginButtons += button
                    is RegisterButton -> registerButtons += button
                    null -> {}
                }
            }

            else -> {
                // Results other than a detected field or a candidate are dropped without a record.
                if (context.fieldDetector.isCandidate(node)) {
                    val field = detectFormField(node)
                    when (field) {
                        is DetectedInputField -> inputFields += field
                        is CandidateField -> candidates += field
                        else -> {}
                    }
                }
            }
        }
    }

    /** Resolves the field type from hints, HTML attributes and input type; null when ignored or undetected. */
    private fun detectInputField(node: ViewNode): DetectedInputField? {
        val detector = context.fieldDetector
        if (!detector.isCandidate(node)) {
            return null
        }
        val resolver = detector.typeResolver
        // The first non-null resolver wins: autofill hints beat HTML attributes, which beat input
        // type and hint text.
        val type = resolver.resolveByHints(node.autofillHints())
            ?: resolver.resolveByHtmlAttributes(node.htmlAttributes())
            ?: resolver.resolveByInputType(node.inputType(), node.hintText())
        // Whichever resolver answered first, this marker makes the node count as undetected, so
        // the caller puts it in ignoredNodes.
        if (type == "IGNORED_FIELD") {
            return null
        }
        // With no resolved type the node goes to the detector, which may also return null.
        return if (type == null) detector.detect(node, 5) else DetectedInputField(type, node)
    }

    /** Like [detectInputField], but also checks the ids and falls back to a [CandidateField]. */
    private fun detectFormField(node: ViewNode): FormFieldBase? {
        val detector = context.fieldDetector
        if (!detector.isCandidate(node)) {
            return null
        }
        val resolver = detector.typeResolver
        // Id classification sits between hints and HTML attributes, and the node's own
        // fallbackType is tried last.
        val type = resolver.resolveByHints(node.autofillHints())
            ?: node.idEntries().firstNotNullOfOrNull { resolver.idResolver.classify(it, true) }
            ?: resolver.resolveByHtmlAttributes(node.htmlAttributes())
            ?: resolver.resolveByInputType(node.inputType(), node.hintText())
            ?: node.fallbackType()
        if (type == "IGNORED_FIELD") {
            return null
        }
        return if (type == null) {
            // Unlike detectInputField, a node the detector also rejects still comes back as a
            // CandidateField.
            detector.detect(node, 5) ?: CandidateField(node)
        } else {
            DetectedInputField(type, node)
        }
    }
}
