/*
 * Sorts one autofill view node into one of several caller-owned collections and is meant to be
 * applied to each node of a tree. Nodes without a field id or not visible are dropped. The
 * collaborators (id classifier, form classifier and two hint resolvers) are taken from the
 * ActivityTracker's slots and cast on every call. Non-editable nodes are grouped unless expandAll
 * is set. Otherwise the first matching branch decides: ignored tags, abstract group containers,
 * enabled or hidden nodes, clickable nodes, then plain field candidates. The LinkedHashSet targets
 * keep insertion order and drop duplicates.
 */
package unnamed

import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.shared.utils.isMatchingAnyFromResource

class NodeClassifier(
    private val expandAll: Boolean,
    private val groupNodes: ArrayList<AutofillViewNode>,
    private val state: ActivityTracker,
    private val fields: LinkedHashSet<ClassifiedField>,
    private val otherNodes: ArrayList<AutofillViewNode>,
    private val unresolvedFields: LinkedHashSet<ClassifiedField>,
    private val hints: LinkedHashSet<HintFieldNode>,
    private val signInForms: LinkedHashSet<Any>,
    private val delegatingNodes: LinkedHashSet<Any>
) : (AutofillViewNode) -> Unit {

    override fun invoke(node: AutofillViewNode) {
        // These casts throw ClassCastException if the tracker's slots hold other types.
        val idClassifier = state.secondary as IdClassifier

        // skip invisible
        if (node.getFieldId() == null || !node.isVisible()) return

        val isEditable = node.isEditable()
        // With expandAll set, non-editable nodes fall through to classification instead of going
        // to groupNodes.
        if (!isEditable && !expandAll) {
            groupNodes.add(node)
            return
        }

        val tags = node.getTags()

        val classifier = state.quaternary as FormClassifier
        val fieldHintResolver = state.extra as FieldHintResolver
        when {
            // A node with any tag the id classifier ignores gets only declared, label and
            // text/type hints, never id-based or fallback hints. It ends up in either fields or
            // otherNodes.
            tags.any { idClassifier.isIgnored(it) } -> {
                var field: ClassifiedField? = null
                if (fieldHintResolver.isFieldCandidate(node)) {
                    val dictionary = fieldHintResolver.hintDictionary
                    if (fieldHintResolver.isFieldCandidate(node)) {
                        val hint = dictionary.hintFromDeclared(node.getDeclaredHints())
                            ?: dictionary.hintFromLabels(node.getLabels())
                            ?: dictionary.hintFromTextAndType(node.getHintText(), node.getInputType())
                        // a field marked as ignored yields no field at all
                        if (hint != "IGNORED_FIELD") {
                            // With no hint, guessField decides; if it also returns null, the node
                            // lands in otherNodes.
                            field = if (hint == null) {
                                fieldHintResolver.guessField(node)
                            } else {
                                HintedInputField(hint, node)
                            }
                        }
                    }
                }
                // Any field found here, hinted or guessed, goes to fields. In the last branch, by
                // contrast, plain AutofillFields go to unresolvedFields.
                if (field != null) {
                    fields.add(field)
                } else {
                    otherNodes.add(node)
                }
            }
            // Only nodes with children and a non-empty tag matching the abstract group id resource
            // array are grouped.
            node.getChildCount() > 0 &&
                tags.any { !it.isNullOrEmpty()
                    && isMatchingAnyFromResource(idClassifier.context.resources, it, R.array.faf_autofill_abstract_group_ids_no_translate) } -> {
                groupNodes.add(node)
            }
            // A resolved hint wins. Otherwise the form classifier's result is kept only if it is a
            // SignInForm or a DelegatingAutofillNode; null and other types are dropped.
            node.isEnabled() || node.isHidden() -> {
                // first try to find a hint
                val hint = (state.tertiary as HintFieldResolver).resolveField(node, true)
                if (hint != null) {
                    hints.add(hint)
                }
                else classifier.classifyField(node)?.let {
                    when (it) {
                        is SignInForm -> signInForms.add(it)
                        is DelegatingAutofillNode -> delegatingNodes.add(it)
                    }
                }
            }
            // Reached only by nodes that are neither enabled nor hidden, so no hint lookup is
            // tried here.
            node.isClickable() -> classifier.classifyField(node)?.let {
                when (it) {
                    is SignInForm -> signInForms.add(it)
                    is DelegatingAutofillNode -> delegatingNodes.add(it)
                }
            }
            // Nodes failing this last test, and every earlier one, are dropped without being
            // recorded anywhere.
            fieldHintResolver.isFieldCandidate(node) -> {
                var field: ClassifiedField? = null
                if (fieldHintResolver.isFieldCandidate(node)) {
                    val dictionary = fieldHintResolver.hintDictionary
                    // Hint sources are tried in this order, and the first non-null one wins:
                    // declared hints, the first tag the id classifier maps, labels, hint text with
                    // input type, then the node's own fallback.
                    val hint = dictionary.hintFromDeclared(node.getDeclaredHints())
                        ?: node.getTags().firstNotNullOfOrNull { dictionary.idClassifier.hintFromId(it, true) }
                        ?: dictionary.hintFromLabels(node.getLabels())
                        ?: dictionary.hintFromTextAndType(node.getHintText(), node.getInputType())
                        ?: node.getFallbackHint()
                    if (hint != "IGNORED_FIELD") {
                        field = if (hint == null) {
                            // without a hint the field is classified later from its context
                            fieldHintResolver.guessField(node) ?: AutofillField(node)
                        } else {
                            HintedInputField(hint, node)
                        }
                    }
                }
                // HintedInputField is checked first. A guessed field of any other ClassifiedField
                // type is not recorded, and null from IGNORED_FIELD adds nothing.
                when (field) {
                    is HintedInputField -> fields.add(field)
                    is AutofillField -> unresolvedFields.add(field)
                    null -> {}
                }
            }
        }
    }
}
