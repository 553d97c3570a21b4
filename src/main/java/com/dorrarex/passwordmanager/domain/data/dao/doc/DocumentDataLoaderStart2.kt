/*
 * Maps an unlock flag to DataReady, or to DataNotLoaded when locked, and emits that status on the
 * loader's statusSubject.
 */
package com.dorrarex.passwordmanager.domain.data.dao.doc

private class DocumentDataLoaderStart2(
    private val loader: DocumentDataLoader
) : (Boolean) -> Unit {
    override fun invoke(isUnlocked: Boolean) {
        val status = if (isUnlocked) {
            DocumentDataStatus.DataReady
        } else {
            DocumentDataStatus.DataNotLoaded
        }
        loader.statusSubject.onNext(status)
    }
}
