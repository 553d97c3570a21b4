/*
 * Returns the same captured UpdateSheetExecutor, typed as Zn, on every call.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import unnamed.Zn

internal class UpdateSheetStoreImpl1(
    private val updateSheetExecutor: UpdateSheetExecutor
) : Function0<Zn> {


    override fun invoke(): Zn = updateSheetExecutor
}
