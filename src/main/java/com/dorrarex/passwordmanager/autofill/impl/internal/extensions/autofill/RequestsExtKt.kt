/*
 * Reads fill contexts and window nodes from a FillRequest, dropping popup windows. A popup is
 * recognised by "PopupWindow" in an activity class name or a window title.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import android.app.assist.AssistStructure
import android.service.autofill.FillContext
import android.service.autofill.FillRequest

internal fun FillRequest.filterNonPopupContexts() = this.fillContexts.filterNot(::isPopupWindow)

/** Every context of the request, popups included, oldest first. */
internal fun getAllFillContexts(request: FillRequest): ArrayList<FillContext> = ArrayList(request.fillContexts)

internal fun FillContext.getFocusedId() = this.focusedId

/**
 * Takes the newest non-popup context and reads its structure's windows, then removes popup
 * windows. It returns empty if there is no such context or no windows. Example: contexts [A, popup
 * B] read A's windows.
 */
internal fun ArrayList<FillContext>.getWindowNodes() =
    this.findLast { !isPopupWindow(it) }?.structure?.run {
        if (windowNodeCount > 0) {
            (0 until windowNodeCount).map(this::getWindowNodeAt)
        } else {
            emptyList()
        }
    }?.filterNot(::isPopupWindow) ?: emptyList<AssistStructure.WindowNode>()

/**
 * A null title counts as not a popup.
 */
private fun isPopupWindow(node: AssistStructure.WindowNode) =
    node.title?.contains("PopupWindow") ?: false

private fun isPopupWindow(context: FillContext) =
    context.structure.activityComponent.className.contains("PopupWindow")
