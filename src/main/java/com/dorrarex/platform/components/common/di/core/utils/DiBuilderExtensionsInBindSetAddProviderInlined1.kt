/*
 * Passes the captured createBinding lambda, without calling it, to the 難經本義 method of the
 * in-bind-set, which must be a ufb1d or the cast throws.
 */
package com.dorrarex.platform.components.common.di.core.utils

import org.kodein.di.internal.ufb1d
import unnamed.la
import unnamed.xa

class DiBuilderExtensionsInBindSetAddProviderInlined1(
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
