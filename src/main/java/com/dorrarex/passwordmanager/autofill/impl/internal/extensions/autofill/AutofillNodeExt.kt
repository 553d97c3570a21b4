package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import android.app.assist.AssistStructure

/** The autofill hints that the app gave the view; a hint may list several, split by "|". */
internal fun AssistStructure.ViewNode.availableAutofillHints(): Set<String> =
    autofillHints.orEmpty().flatMap(HintSplitter).filter { it.isNotBlank() }.toSet()

/** The view's id entry, and the values of a web element's id attributes. */
internal fun AssistStructure.ViewNode.availableIds(): Set<String> =
    (listOfNotNull(idEntry) + htmlInfo?.attributes.orEmpty().filter(HtmlIdFilter).map(HtmlIdValueMapper)).toSet()

/** A web element's attributes by name; empty for a native view. */
internal fun AssistStructure.ViewNode.htmlAttributes(): Map<String, String> =
    htmlInfo?.attributes.orEmpty().mapIndexedNotNull(HtmlAttributeNormalizer).toMap()
