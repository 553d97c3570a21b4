/*
 * Renders an AutofillId as the CharSequence returned by its own toString().
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.response

import android.view.autofill.AutofillId

internal object SaveInfoIdFormatter : (AutofillId) -> CharSequence {

    override fun invoke(it: AutofillId): CharSequence = it.toString()
}
