/*
 * Names four load states of document data, from ready to unavailable.
 */
package com.dorrarex.passwordmanager.domain.data.dao.doc

enum class DocumentDataStatus {
    DataReady,
    DataLoading,
    DataNotLoaded,
    DataNotAvailable
}
