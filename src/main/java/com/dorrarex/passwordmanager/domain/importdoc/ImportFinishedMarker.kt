/*
 * On an InvisibleActivityState, sets finished on the shared ImportStatusHolder state and then
 * marks the given ImportDocumentInteractor's allProcessed flag; the state value itself is not
 * read.
 */
package com.dorrarex.passwordmanager.domain.importdoc

import unnamed.ImportStatusHolder
import unnamed.InvisibleActivityState

internal class ImportFinishedMarker(
    private val interactor: ImportDocumentInteractor
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        invoke(p1 as InvisibleActivityState)
    }
    operator fun invoke(it: InvisibleActivityState) {
        ImportStatusHolder.state.finished = true
        interactor.allProcessed = true
    }
}
