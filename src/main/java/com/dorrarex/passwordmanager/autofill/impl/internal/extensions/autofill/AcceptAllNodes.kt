package com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill

import com.dorrarex.passwordmanager.autofill.impl.internal.util.AutofillFieldImpl

// Filter for accepting any node that can occur.
internal object AcceptAllNodes: Function1<AutofillFieldImpl, Boolean> {
    /**
     * Always true, so filtering with this keeps every field.
     */
    override fun invoke(field: AutofillFieldImpl): Boolean = true
}
