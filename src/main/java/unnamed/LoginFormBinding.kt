/*
 * Decides from an accessibility node tree whether the screen around a focused field looks like a
 * login form, and also serves as the view binding for a ConstraintLayout holding a chip group, two
 * groups and four text views. hasLoginFields walks breadth-first, first from up to two ancestors
 * of the focused field and then from the given root within a depth window. Through collectField it
 * gathers leaf edit, text and button nodes into one shared set. isLoginForm filters that set with
 * the username, password, hint and ignored-field predicates and accepts the form by counting the
 * survivors of each type. When the counts fail, it scans labels near the focused field. The
 * predicates match text against string array resources, synonym lists and lazily built regexes
 * kept in the evaluator's slots.
 */
package unnamed

import unnamed.AccessibilityNodes.collectTexts

import unnamed.AccessibilityNodes.findParentNodeData

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import com.dorrarex.passwordmanager.services.LoginPageEvaluator.FieldType
import java.util.ArrayDeque
import java.util.HashSet
import kotlin.text.Regex

/**
 * One class serves two roles, chosen by the constructor, and each role puts different objects in
 * the same untyped slots (a third, Decompose's children navigator, was the library's own). Every method casts the slots for one role only, so calling it on an
 * instance built for another role throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class LoginFormBinding : ViewBinding {

    // The slots are shared by the view binding and the login form evaluator.
    @JvmField val rootLayout: Any
    /**
     * Evaluator role: a Lazy whose Regex isShortText splits on. View role: the title TextView.
     */
    @JvmField val fieldsLazy: Any
    /**
     * Evaluator role: a Lazy holding the Regex that isPasswordField searches with. View role: the
     * ChipGroup.
     */
    @JvmField val chipGroup: Any
    /**
     * Evaluator role: the SynonymMatcher that isUsernameField and isPasswordHint fall back on.
     */
    @JvmField val resourceStrings: Any
    /**
     * Evaluator role: the SwitchingAdapter whose field hints drive isIgnoredField and the early
     * ignore check in hasLoginFields.
     */
    @JvmField val fieldMapper: Any
    /**
     * Evaluator role: the AutofillFieldClassifier3 that hasLoginFields asks whether the focused
     * field's id is ignored.
     */
    @JvmField val ignoredIds: Any
    @JvmField val stateFlow: Any
    /**
     * Evaluator role: a Lazy whose List is searched for a field's inputType when edit fields are
     * kept in isLoginForm.
     */
    @JvmField var lazyPasswordHints: Any?

    constructor(context: Context) {
        // rootLayout holds the Context that matchesStringArray reads its string arrays from.
        rootLayout = context
        fieldsLazy = lazy(LazyInitializer(16))
        chipGroup = lazy(LazyInitializer(17))
        resourceStrings = SynonymMatcher(context)
        fieldMapper = SwitchingAdapter(context, this)
        ignoredIds = AutofillFieldClassifier3(context, SynonymMatcher(context))
        stateFlow = lazy(LazyInitializer(18))
        // Because it is lazy, the initializer that receives this runs only on first access, after
        // every slot has been assigned.
        lazyPasswordHints = lazy(BoundInitializer(this, 4))
    }

    constructor(
        root: ConstraintLayout,
        titleView: TextView,
        chips: ChipGroup,
        firstGroup: Group,
        secondGroup: Group,
        firstLabel: TextView,
        secondLabel: TextView,
        thirdLabel: TextView
    ) {
        rootLayout = root
        fieldsLazy = titleView
        chipGroup = chips
        resourceStrings = firstGroup
        fieldMapper = secondGroup
        ignoredIds = firstLabel
        stateFlow = secondLabel
        lazyPasswordHints = thirdLabel
    }

    override fun getRoot(): View = rootLayout as ConstraintLayout

    /**
     * Null or blank text is never a match. A hit in the string array wins before the synonym list
     * is consulted.
     */
    fun isUsernameField(text: String?): Boolean {
        if(text == null || text.isBlank())
            return false
        if (matchesStringArray(2130903066, text))
            return true
        val provider = resourceStrings as SynonymMatcher
        // The synonym list is matched as containsAnyKeyword does: any entry contained, ignoring case.
        return provider.isMatchingSynonym(text, 2130903067)
    }

    /**
     * First a regex search anywhere in the text, then a case-insensitive substring test against a
     * string array.
     */
    fun isPasswordField(text: String?): Boolean {
        if(text == null || text.isBlank())
            return false
        return ((chipGroup as Lazy<*>).value as Regex).containsMatchIn(text) ||
                matchesStringArray(2130903063, text)
    }

    /**
     * numberOfEditTexts is the focused node (hasLoginFields passes focusField) and is used only
     * for the label fallback. An empty set returns false untouched. A true result leaves the set
     * as given, while a false result after the fallback replaces it with the filtered entries.
     */
    fun isLoginForm(
        potentialFields: HashSet<Pair<FieldType, AccessibilityNodeInfo>>,
        numberOfEditTexts: AccessibilityNodeInfo?
    ): Boolean {
        if(potentialFields.isNotEmpty()){
            val filteredFields = potentialFields.filter { (_, field) ->
                field.isVisibleToUser
            }.filter { (type, field) ->
                when (type) {
                    // Edit fields survive if they are flagged as password, if their input type is
                    // in the hints list, or if the id or any collected text passes the password,
                    // hint or ignored predicate.
                    FieldType.EDIT -> field.isPassword || ((lazyPasswordHints as Lazy<*>).value as List<*>).contains(field.inputType) || isPasswordField(
                        field.viewIdResourceName
                    ) || isPasswordHint(field.viewIdResourceName) || isIgnoredField(field.viewIdResourceName) || (field.collectTexts() as Iterable<String>)
                        .any { text ->
                            isPasswordField(text) || isPasswordHint(text) || isIgnoredField(text)
                        }

                    // Texts count as ignored only when isShortText holds, so a text that splits
                    // into five or more parts cannot pass through isIgnoredField.
                    FieldType.TEXT -> isPasswordField(field.viewIdResourceName) || isPasswordHint(field.viewIdResourceName) || (field.collectTexts() as Iterable<String>)
                        .any { text ->
                            isUsernameField(text) || (isShortText(text) && isIgnoredField(text))
                        }

                    // Buttons test their id against the username predicate where text nodes use
                    // the hint predicate.
                    FieldType.BTN -> isPasswordField(field.viewIdResourceName) || isUsernameField(field.viewIdResourceName) || (field.collectTexts() as Iterable<String>)
                        .any { text ->
                            isUsernameField(text) || (isShortText(text) && isIgnoredField(text))
                        }
                }
            }

            val editTexts = filteredFields.count { it.first == FieldType.EDIT }
            val textViews = filteredFields.count { it.first == FieldType.TEXT }
            val buttons = filteredFields.count { it.first == FieldType.BTN }

            // Examples: 2 edits pass; 3 edits need at least one button; 0 edits with one matching
            // text view pass; 3 edits with nothing else fail.
            val isValidLoginForm =
                editTexts in 1..2 || (editTexts >= 1 && buttons >= 1) || textViews >= 1

            if (isValidLoginForm)
                return true

            // Without edit fields, look for login related labels near the focused field.
            if(editTexts == 0 && numberOfEditTexts != null){
                // With no ancestor the result is false and potentialFields keeps its unfiltered
                // entries. depth is the level reported with the ancestor and bounds the scan below
                // it.
                val parentNode = numberOfEditTexts.findParentNodeData() ?: return false
                val node = parentNode.node
                val depth = parentNode.level
                if(node.childCount != 0){
                    val stack = ArrayDeque<NodeData>()
                    // From API 30 the helper copies the node; older versions use the deprecated
                    // obtain, which returns a copy.
                    val nodeCopy = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        NodeInfoApi30.copyOf(node) else
                        @Suppress("DEPRECATION") AccessibilityNodeInfo.obtain(node)
                    // ArrayDeque offer and poll work as a FIFO queue, so the walk is
                    // breadth-first, level by level.
                    stack.offer(NodeData(nodeCopy, 0))

                    while (stack.isNotEmpty()){

                        val current = stack.poll() ?: throw IllegalArgumentException("Required value was null.")
                        val parent = current.node
                        // Since && binds tighter than ||, this accepts a childless
                        // android.view.View or any node isPlainTextView accepts, with or without
                        // children.
                        if (parent.childCount == 0 &&
                            parent.className?.toString() == "android.view.View" ||
                            AccessibilityNodes.isPlainTextView(parent)) {

                            val viewId = parent.viewIdResourceName
                            if (viewId != null) {
                                // Blank ids are skipped. A hit from any predicate on a nearby
                                // label's id or text accepts the form.
                                val tag = viewId.takeIf { it.isNotBlank() }
                                if (tag != null &&
                                    (isPasswordField(tag) || isPasswordHint(tag) || isUsernameField(tag) || isIgnoredField(tag))) {
                                    return true
                                }
                            }
                            for (text in parent.collectTexts() as Iterable<String>) {
                                if (isPasswordField(text) || isPasswordHint(text) || isUsernameField(text) || (isShortText(text) && isIgnoredField(text))) {
                                    return true
                                }
                            }
                        }
                        val nextDepthLevel = current.level + 1
                        for(index in 0 until parent.childCount){
                            val child = parent.getChild(index)
                            if (child != null) {
                                val childInfo = NodeData(child, nextDepthLevel)
                                // Children more than depth levels below the ancestor are never
                                // queued, so the walk stops there.
                                if(nextDepthLevel <= depth)  {
                                    stack.offer(childInfo)
                                }
                            }
                        }
                    }
                }
            }

            // The next isLoginForm call made by hasLoginFields then starts from the entries that
            // passed the filter.
            potentialFields.clear()
            potentialFields.addAll(filteredFields)
            return false
        }
        return false
    }

    /**
     * limit 0 puts no cap on the number of parts. Four parts pass and five fail.
     */
    fun isShortText(text: String): Boolean = ((fieldsLazy as Lazy<*>).value as Regex).split(text, 0).size < 5

    /**
     * Text that isPasswordField accepts is rejected here, so a text is a password match or a hint
     * match, never both.
     */
    fun isPasswordHint(text: String?): Boolean {
        if(text == null || text.isBlank() || isPasswordField(text))
            return false
        if (matchesStringArray(2130903064, text))
            return true
        val provider = resourceStrings as SynonymMatcher
        return provider.isMatchingSynonym(text, 2130903073)
    }

    /**
     * True only when the adapter returns a hint other than IGNORED_FIELD. Null text is passed to
     * the adapter as it is.
     */
    fun isIgnoredField(text: String?): Boolean {
        val hint = (fieldMapper as SwitchingAdapter).getFieldHint(text)
        return hint != null && hint != "IGNORED_FIELD"
    }

    /**
     * Reads the array from rootLayout's Context on every call, which works only on the evaluator
     * instance.
     */
    fun matchesStringArray(arrayId: Int, text: String): Boolean {
        val stringArray = (rootLayout as Context).resources.getStringArray(arrayId)
        return containsAnyKeyword(this, text, stringArray.asIterable())
    }

    companion object {
        /**
         * Case-insensitive substring test against each keyword. An empty keyword list gives false.
         */
        @JvmStatic
        fun containsAnyKeyword(owner: LoginFormBinding, text: String, keywords: Iterable<String>): Boolean =
            keywords.any { text.contains(it, ignoreCase = true) }

        /**
         * The loop body runs once, since level takes only the value 1. It climbs to the ancestor
         * from findParentNodeData, walks that subtree breadth-first from a copy, and returns the
         * first focused edit-text node at most depth + 2 levels below it. Deeper nodes are still
         * walked but never returned. The result is null when there is no ancestor or the ancestor
         * has no children.
         */
        @JvmStatic
        fun findFocusedNode(
            owner: LoginFormBinding,
            parent: AccessibilityNodeInfo
        ): AccessibilityNodeInfo? {

            val visitedNodes = hashSetOf<AccessibilityNodeInfo>()
            var node = parent
            var depth = 0
            for (level in 1 until 2) {
                val nodeAndDepth = node.findParentNodeData() ?: continue
                node = nodeAndDepth.node
                depth += nodeAndDepth.level
                if (node.childCount == 0) continue

                val stack = ArrayDeque<NodeData>()
                val nodeCopy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    NodeInfoApi30.copyOf(node) else
                    @Suppress("DEPRECATION") AccessibilityNodeInfo.obtain(node)

                stack.offer(NodeData(nodeCopy, 0))

                while (stack.isNotEmpty()) {
                    val current = stack.poll() ?: throw IllegalArgumentException("Required value was null.")
                    var neuDepth = current.level
                    val neu = current.node
                    // visitedNodes stops equal nodes from being queued twice.
                    visitedNodes += neu
                    if (neuDepth <= depth + 2 && neu.isFocused && AccessibilityNodes.isEditTextClass(neu.className)) {
                        return neu
                    }
                    neuDepth += 1
                    for (i in 0 until neu.childCount) {
                        val child = neu.getChild(i) ?: continue
                        if (child !in visitedNodes)
                            stack.offer(NodeData(child, neuDepth))
                    }
                }
            }
            return null
        }

        /**
         * Returns false at once when the editable focused field is ignored by its id or has a text
         * whose hint is IGNORED_FIELD. Otherwise it gathers candidates near the focused field,
         * then under potentialLoginField, and calls isLoginForm after each gathering pass.
         */
        @JvmStatic
        fun hasLoginFields(
            owner: LoginFormBinding,
            potentialLoginField: AccessibilityNodeInfo,
            focusField: AccessibilityNodeInfo?,
            nodeByVisibleToUserOrNull: AccessibilityNodeInfo?
        ): Boolean {

            // Skip focused fields whose id or texts are marked as ignored
            if(focusField != null && AccessibilityNodes.isEditable(focusField)){
                val idString = focusField.viewIdResourceName
                if(idString != null && (owner.ignoredIds as AutofillFieldClassifier3).isIgnored(idString)) return false
                for(text in focusField.collectTexts() as Iterable<String>)
                    if((owner.fieldMapper as SwitchingAdapter).getFieldHint(text) == "IGNORED_FIELD") return false
            }

            val potentialFields = hashSetOf<Pair<FieldType, AccessibilityNodeInfo>>()
            // Both passes share this set, so children already reached near the focused field are
            // not queued again in the root pass and their subtrees are skipped there.
            val visitedNodes = hashSetOf<AccessibilityNodeInfo>()
            var minDepth = 0
            var maxDepth = 0
            if (focusField != null) {
                // First look around the nearest ancestors of the focused field.
                var currentParent: AccessibilityNodeInfo = focusField
                var depth = 0
                // Each iteration climbs one ancestor further and adds the reported level to depth,
                // then collects fields within depth + 1 below that ancestor. If there is no parent
                // the iteration is skipped and currentParent stays the same.
                for (i in 1..2) {
                    val nodeAndDepth = currentParent.findParentNodeData() ?: continue
                    currentParent = nodeAndDepth.node

                    depth += nodeAndDepth.level
                    if (currentParent.childCount != 0) {
                        val stack = ArrayDeque<NodeData>()
                        val nodeCopy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            NodeInfoApi30.copyOf(currentParent) else
                            @Suppress("DEPRECATION") AccessibilityNodeInfo.obtain(currentParent)

                        stack.offer(NodeData(nodeCopy, 0))
                        while (stack.isNotEmpty()) {
                            val nodeAndDepth1 = stack.poll() ?: throw IllegalArgumentException("Required value was null.")
                            var currentDepth = nodeAndDepth1.level
                            val currentNode = nodeAndDepth1.node
                            visitedNodes += currentNode

                            if(currentDepth <= depth + 1)
                                collectField(potentialFields, currentNode, nodeByVisibleToUserOrNull)

                            currentDepth += 1
                            for (i in 0 until currentNode.childCount) {
                                val child = currentNode.getChild(i) ?: continue
                                if (child !in visitedNodes) stack.offer(NodeData(child, currentDepth))
                            }
                        }
                    }

                    // The check runs on the accumulated set. On false, isLoginForm has already
                    // narrowed the set to its filtered entries.
                    if (owner.isLoginForm(potentialFields, focusField))
                        return true
                }

                // Distance from the focused field up to the searched root.
                var ancestor: AccessibilityNodeInfo = focusField
                // Counts parent steps up to potentialLoginField. If it is not an ancestor, the
                // count runs to the top of the tree.
                while (ancestor != potentialLoginField) {
                    ancestor = ancestor.parent ?: break
                    maxDepth++
                }

                // Example: a focused field 5 levels below the root gives maxDepth 5 and minDepth
                // 2, then maxDepth 6, so the root pass collects depths 2 to 6. A field 2 levels
                // down gives depths 0 to 3.
                minDepth = maxDepth - 3
                if (minDepth < 0) {
                    minDepth = 0
                }

                maxDepth++
            }

            if(potentialLoginField.childCount != 0) {
                val stack = ArrayDeque<NodeData>()
                val nodeCopy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    NodeInfoApi30.copyOf(potentialLoginField) else
                    @Suppress("DEPRECATION") AccessibilityNodeInfo.obtain(potentialLoginField)
                stack.offer(NodeData(nodeCopy, 0))

                while (stack.isNotEmpty()) {

                    val current = stack.poll() ?: throw IllegalArgumentException("Required value was null.")
                    val node = current.node
                    var depth = current.level
                    visitedNodes += node

                    // Without a focused field, every depth of the root's subtree is collected.
                    if(focusField == null || depth in minDepth..maxDepth)
                        collectField(potentialFields, node, nodeByVisibleToUserOrNull)

                    depth += 1
                    for (i in 0 until node.childCount) {
                        val child = node.getChild(i) ?: continue
                        if (child in visitedNodes) continue
                        stack.offer(NodeData(child, depth))
                    }
                }
            }
            return owner.isLoginForm(potentialFields, focusField)
        }

        /**
         * Adds only leaf nodes other than the third argument, taking the first type that fits:
         * editable, then plain text view, then any class name containing Button. Equal pairs
         * collapse into one entry in the HashSet.
         */
        @JvmStatic
        fun collectField(
            potentialFields: HashSet<Pair<FieldType, AccessibilityNodeInfo>>,
            node: AccessibilityNodeInfo,
            potentialLoginField: AccessibilityNodeInfo?
        ) {
            if (node.childCount <= 0 && node != potentialLoginField) {
                if (AccessibilityNodes.isEditable(node)) {
                    potentialFields += FieldType.EDIT to node
                } else if (AccessibilityNodes.isPlainTextView(node)) {
                    potentialFields += FieldType.TEXT to node
                } else if (node.childCount == 0) {
                    if (node.className?.contains("Button") == true) {
                        potentialFields += FieldType.BTN to node
                    }
                }
            }
        }
    }
}
