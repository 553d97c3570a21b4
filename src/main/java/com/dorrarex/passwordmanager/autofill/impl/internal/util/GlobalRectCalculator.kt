/*
 * Computes the node's rectangle in root coordinates by adding the left and top of every ancestor
 * up the parent chain to its own, then adding its width and height.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.util

import android.graphics.Rect

// Calculator for global bounding rectangle of the node.
internal class GlobalRectCalculator(private val owner: AutofillFieldImpl): () -> Rect {
    override fun invoke(): Rect {
        var offsetX = owner.node.left
        var offsetY = owner.node.top
        var parent = owner.parent
        // Example: a node at left 10 inside a parent at 20 inside a root at 5 gets left 35.
        while (parent != null) {
            offsetX += parent.node.left
            offsetY += parent.node.top
            parent = parent.parent
        }
        return Rect(
            /* left =   */ offsetX,
            /* top =    */ offsetY,
            /* right =  */ offsetX + owner.node.width,
            /* bottom = */ offsetY + owner.node.height
        )
    }
}
