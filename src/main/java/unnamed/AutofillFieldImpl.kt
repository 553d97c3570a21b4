/*
 * Wraps an assist-structure view node as an autofill field and exposes its size, text, hints and
 * flags, mostly by reading the node directly or through ActivationStore. Child wrappers are made
 * on demand with a level one higher and a link to their parent, either by the breadth-first walk
 * in forEachNode or by the lazily built childrenList, which siblings reuse from the parent.
 * Derived values such as bounds, attributes, the id and class-name sets and the form fields are
 * computed once per instance on first use and then kept, so they reflect the node at that moment.
 * Equality uses only the autofill id and the level, so wrappers made separately for the same node
 * compare equal.
 */
package unnamed

import android.app.assist.AssistStructure
import android.graphics.Rect
import android.view.View
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AndroidAutofillFieldId
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AutofillFieldId
import java.util.ArrayDeque

/**
 * Autofill field backed by an [AssistStructure.ViewNode].
 */
internal class AutofillFieldImpl(
    val viewNode: AssistStructure.ViewNode,
    private val level: Int,
    private val parentField: AutofillFieldImpl?
) : AutofillFieldBase() {

    /**
     * The parent is the wrapper that created this one, and it is null for a wrapper built without
     * a parent.
     */
    override val parent: AutofillViewNode?
        get() = parentField

    override fun forEachNode(
        shouldProcess: DispatchFunction5,
        action: (AutofillFieldImpl) -> (Unit)
    ) {
        // A field without children has nothing to walk through
        if (viewNode.childCount == 0) {
            // A field without children is still passed to action, like leaf descendants are.
            action(this)
            return
        }

        // Breadth-first walk over this field and the descendants the filter accepts
        val context = ArrayDeque<AutofillFieldImpl>()
        // The starting field always reaches action even if shouldProcess would reject it, because
        // the filter is applied only to descendants.
        context.offer(this)
        do {
            // poll returns null only on an empty queue, and the loop condition rules that out.
            val currentField = context.poll()
                ?: throw IllegalArgumentException("Required value was null.")
            action(currentField)

            val nodes = currentField.viewNode

            // Children get their parent's level plus one, so a walk started at level 0 gives
            // grandchildren level 2.
            val nextLevel = currentField.priority + 1
            for (i in 0 until nodes.childCount) {
                // Null children are skipped, and their subtrees are never reached.
                val childNode = nodes.getChildAt(i) ?: continue
                val child = AutofillFieldImpl(
                    childNode,
                    nextLevel,
                    currentField
                )
                // Only children the filter accepts are queued; a rejected child is skipped together
                // with its whole subtree.
                if (shouldProcess(child) == true) context.offer(child)
            }
        } while (context.isNotEmpty())
    }

    /**
     * The parent and cached state are ignored, so wrappers of the same autofill id at the same
     * level are equal, and two nodes without an autofill id are equal when their levels match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillFieldImpl) return false

        return viewNode.autofillId == other.viewNode.autofillId &&
                level == other.level
    }

    override fun hashCode(): Int {
        // This keeps hashCode consistent with equals; a null id hashes to 0, and an id hash h at
        // level 2 gives 31*h+2.
        var result = viewNode.autofillId?.hashCode() ?: 0
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        val printStateBuilder = StringBuilder()
        val viewId: String = packageName
        printStateBuilder.append(
            "AutofillFieldImpl(" +
                    "class=${viewNode.className}, " +
                    "viewId=$viewId, " +
                    "level=$level, " +
                    "childCount=${viewNode.childCount}, " +
                    "focused=${viewNode.isFocused}, " +
                    "rect=$bounds, " +
                    " width=${viewNode.width}, height=${viewNode.height})"
        )

        return printStateBuilder.toString()
    }

    // region Cached properties
    private val blacklistAcceptorIds: Array<String> by lazy {
        // Each pattern is matched against the whole class name in formFieldsLazy, and
        // "(.+)acc(.+)" needs at least one character on each side, so "xaccy" matches but "acc"
        // does not.
        arrayOf(
            "(.+)acc(.+)"
        )
    }

    private val martianAllowed: Boolean by lazy { true }

    /**
     * The screen bounds are read once on first use and then reused by every getter built on them.
     */
    val bounds: Rect by lazy { viewNode.getBoundsInScreen() }
    // endregion

    // region Properties
    override val depth: Int
        get() = viewNode.autofillType

    override val index: Int
        get() = bounds.top

    /**
     * This is null when the node has no autofill id; otherwise it is a new wrapper around that id
     * on each call.
     */
    override val fieldId: AutofillFieldId?
        get() {
            val autofillId = viewNode.autofillId
            return if (null == autofillId) {
                null
            } else {
                AndroidAutofillFieldId(autofillId)
            }
        }

    override val x: Int
        get() = bounds.bottom

    override val y: Int
        get() = bounds.left

    override val priority: Int
        get() = level

    override val width: Int
        get() = viewNode.width

    override val height: Int
        get() = viewNode.height

    override val siblingCount: Int
        get() = bounds.right

    override val isEnabled: Boolean
        get() = viewNode.childCount == 0 && (viewNode.className == "android.view.View")

    override val isFocused: Boolean
        get() = viewNode.isFocused
    // endregion

    override val childCount: Int
        get() = viewNode.childCount

    /**
     * The list is built once, and each child gets level + 1 and this field as parent, with null
     * children left out; these objects are distinct from the ones forEachNode creates but compare
     * equal to them.
     */
    override val childrenList: List<*> by lazy {
        val children = mutableListOf<AutofillFieldImpl>()
        val ownNodeCount = viewNode.childCount
        for (i in 0 until ownNodeCount) {
            viewNode.getChildAt(i)?.let { childNode ->
                children += AutofillFieldImpl(childNode, level + 1, this)
            }
        }
        children
    }

    override val siblings: List<*>
        get() = siblingsLazy

    override val formFields: List<*>
        get() = formFieldsLazy

    override val hint: String?
        get() = ActivationStore.hint(viewNode)

    override val tags: Set<String>
        get() = descendantsLazy

    override val resourceId: String?
        get() = ActivationStore.resourceId(viewNode)

    override val className: String?
        get() = viewNode.className

    override val packageName: String
        get() = viewNode.idEntry ?: ""

    override val textValue: String?
        get() = ActivationStore.textValue(viewNode)

    override val isClickable: Boolean
        get() = ActivationStore.isClickable(viewNode)

    override val isScrollable: Boolean
        get() = ActivationStore.isScrollable(viewNode)

    override val isChecked: Boolean
        get() = viewNode.childCount == 0 &&
                viewNode.className.isNullOrEmpty()

    override val isPassword: Boolean
        get() = viewNode.autofillType == View.AUTOFILL_TYPE_TEXT

    override val labels: Set<String>
        get() = viewIdSet

    /**
     * The view flag must be VISIBLE and the HTML attribute aria-hidden must not be "true"; a node
     * without HTML info has no attributes, so only the view flag counts.
     */
    override val isVisible: Boolean
        get() = (viewNode.visibility == View.VISIBLE
                && !(attributes["aria-hidden"] == "true"))

    override val isEditable: Boolean
        get() = ActivationStore.isEditable(viewNode)

    override val isHidden: Boolean
        get() = ActivationStore.isHidden(viewNode)

    override val attributes: Map<String, String>
        get() = attributesLazy

    // View ids of this node and all of its descendants
    private val viewIdSet: Set<String> by lazy {
        // A sorted set returns the ids in alphabetical order and merges repeats; a missing id adds
        // "".
        val ids = sortedSetOf<String>()
        ids.add(packageName)
        val nodes = ArrayDeque<AssistStructure.ViewNode>()
        nodes.offer(viewNode)
        while (nodes.isNotEmpty()) {
            val node = nodes.poll() ?: break
            for (i in 0 until node.childCount) {
                val childNode = node.getChildAt(i) ?: continue
                ids.add(childNode.idEntry ?: "")
                nodes.offer(childNode)
            }
        }
        ids
    }

    private val attributesLazy: Map<String, String> by lazy {
        // A repeated attribute name keeps the value of its last pair, and a node without HTML info
        // gives an empty map.
        viewNode.htmlInfo?.attributes
            ?.associateBy(
                keySelector = { it.first },
                valueTransform = { it.second }
            )
            ?: emptyMap()
    }

    private val siblingsLazy: List<*> by lazy {
        val parent = parentField
        // The parent's list contains a wrapper equal to this field itself, and a field without a
        // parent gets an empty list.
        parent?.childrenList ?: listOf<Any?>()
    }

    private val formFieldsLazy: List<*> by lazy {
        val result = viewNode.className
        // A class name that matches a blacklist pattern gives no form fields at all, and a null
        // class name skips that check.
        if (result != null) {
            for (identifiableParent in blacklistAcceptorIds) {
                if (result.matches(identifiableParent.toRegex())) {
                    return@lazy listOf<AutofillFieldImpl>()
                }
            }
        }

        // A field with autofill hints also brings its children along
        val canUseHints = martianAllowed && !viewNode.autofillHints.isNullOrEmpty()
        // Otherwise the list starts with this field and adds its direct children when the node has
        // autofill hints, so a hinted node with two children gives three entries.
        val fields = mutableListOf<Any?>(this)
        if (canUseHints) {
            fields.addAll(childrenList)
        }
        fields
    }

    // Class names of this node and all of its descendants
    private val descendantsLazy: Set<String> by lazy {
        // mutableSetOf keeps insertion order, so this node's class comes first and descendants
        // follow in breadth-first order; null class names are stored as "".
        val tags = mutableSetOf(
            className ?: ""
        )

        val nodes = ArrayDeque<AssistStructure.ViewNode>()
        nodes.offer(viewNode)
        while (nodes.isNotEmpty()) {
            val node = nodes.poll() ?: break
            for (i in 0 until node.childCount) {
                val childNode = node.getChildAt(i) ?: continue
                tags.add(childNode.className ?: "")
                nodes.offer(childNode)
            }
        }

        tags
    }
}
