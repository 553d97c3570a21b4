package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import kotlin.jvm.internal.Ref
import unnamed.DetectedInputField
import unnamed.ViewNode

/**
 * Returns true to stop the ancestor walk: when [stopPredicate] holds, when [maxLookups]
 * (at least one) lookups were made, or when a hint field was found for the node.
 * The detected field is stored in [result].
 */
internal class AncestorLookup(
    stopPredicate: ((ViewNode) -> Boolean)?,
    private val lookups: Ref.IntRef,
    private val maxLookups: Int,
    private val fieldDetector: InputFieldDetector,
    private val result: Ref.ObjectRef<DetectedInputField?>,
    private val field: ViewNode
) : (ViewNode) -> Boolean {
    private val stopPredicate = stopPredicate

    override fun invoke(parent: ViewNode): Boolean {
        // The counter advances only when stopPredicate fails. Starting from 0 with maxLookups 0 or
        // 1, one parent is examined and the next call stops.
        if (stopPredicate?.invoke(parent) == true || lookups.element++ >= maxOf(maxLookups, 1))
            return true

        val hintField = fieldDetector.hintFinder.resolveField(parent, onlyEnabled = false)
        if (hintField != null) {
            // result is set only on a hit and never cleared, so a miss leaves any earlier value in
            // place.
            result.element = DetectedInputField(hintField.kind, field)
        }
        return hintField != null
    }
}
