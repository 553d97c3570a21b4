/*
 * Adds a binding to an in-bind-set by passing the captured createBinding lambda, uncalled, to the
 * set's 難經本義 method.
 */
package com.dorrarex.platform.components.common.di.core.utils

import org.kodein.di.internal.ufb1d
import unnamed.la
import unnamed.xa

class DiBuilderExtensionsInBindSetAdd1(
    private val createBinding: () -> xa
) : Function1<la, Unit> {


    override fun invoke(
        inBindSet: la
    ) {
        (inBindSet as ufb1d).難經本義(
            createBinding
        )
    }
}
