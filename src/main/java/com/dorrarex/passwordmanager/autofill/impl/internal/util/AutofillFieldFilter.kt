package com.dorrarex.passwordmanager.autofill.impl.internal.util

// Filter for choosing only nodes which are of AutofillFieldImpl type.
internal object AutofillFieldFilter: Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        // Null and other ViewNode types give false.
        return value is AutofillFieldImpl
    }


}
