/*
 * Emits DataLoading on the loader's statusSubject whenever an InvisibleActivityState arrives,
 * without reading the state itself.
 */
package com.dorrarex.passwordmanager.domain.data.dao.doc

import unnamed.InvisibleActivityState

private class DocumentDataLoaderStart3(
    private val loader: DocumentDataLoader
) : (InvisibleActivityState) -> Unit {
    override fun invoke(it: InvisibleActivityState) {
        val status = DocumentDataStatus.DataLoading
        loader.statusSubject.onNext(status)
    }
}
