/*
 * Wraps a FormFieldBase as a no-argument function that, each time it is invoked, returns the
 * ViewNode given by its findInputLayout extension.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.findInputLayout
import unnamed.ViewNode

internal class FormFieldBaseInputLayout(private val formFieldBase: FormFieldBase) : () -> ViewNode {

    override fun invoke(): ViewNode = formFieldBase.findInputLayout()
}
