package com.dorrarex.passwordmanager.autofill.impl.internal.util

import android.app.assist.AssistStructure
import android.graphics.Rect
import unnamed.ViewNode

/**
 * A node of the screen as the host hands it over in a fill or save request: the AssistStructure
 * node, how deep it sits and its parent. What the heuristics read of it is worked out once.
 */
internal class AutofillFieldImpl(
    val node: AssistStructure.ViewNode,
    val depth: Int,
    parent: AutofillFieldImpl?
) : ViewNode(node, parent) {
    val children: List<ViewNode> by lazy(ChildrenCollector(this))

    val siblings: List<ViewNode> by lazy(SiblingsCollector(this))

    /** Where the node stands on the screen. */
    val globalRect: Rect by lazy(GlobalRectCalculator(this))

    /** Its options, hint, text and description. */
    val availableTexts: List<String> by lazy(AvailableTextsCollector(this))

    private val availableHints: Set<String> by lazy(AvailableHintsLookup(this))

    private val availableIds: Set<String> by lazy(AvailableIdsLookup(this))

    private val htmlAttributes: Map<String, String> by lazy(HtmlAttributesLookup(this))

    override fun getParent(): AutofillFieldImpl? = super.getParent() as AutofillFieldImpl?

    override fun children(): List<ViewNode> = children

    override fun getTags(): List<String> = availableIds.toList()

    override fun autofillHints(): Set<String> = availableHints

    override fun getAttributes(): Map<String, String> = htmlAttributes
}
