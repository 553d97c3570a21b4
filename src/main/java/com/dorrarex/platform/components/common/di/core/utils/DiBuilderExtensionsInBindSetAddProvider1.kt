package com.dorrarex.platform.components.common.di.core.utils

import unnamed.ma
import unnamed.rX
import unnamed.xa

/**
 * The call never returns normally: every call throws NullPointerException, whatever creator was
 * captured.
 */
class DiBuilderExtensionsInBindSetAddProvider1(
    private val thisInBindSetAddProvider: ma,
    private val creator: rX.() -> Any?
) : Function0<xa> {


    // Only the inlined copies of this reified lambda are meant to run.
    override fun invoke(): xa = throw NullPointerException()
}
