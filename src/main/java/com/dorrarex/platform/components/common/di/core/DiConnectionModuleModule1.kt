/*
 * Applies a DiConnectionModule's own configure step to the ma builder it is handed.
 */
package com.dorrarex.platform.components.common.di.core

import unnamed.ma

internal class DiConnectionModuleModule1(
    private val connectionModule: DiConnectionModule
) : Function1<ma, Unit> {


    override fun invoke(
        builder: ma
    ) {
        connectionModule.configure(builder)
    }
}
