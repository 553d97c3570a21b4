package com.dorrarex.passwordmanager.mainscreen.model.items

class DocumentItem {

    enum class LoadingStatus {
        /**
         * NO_PREVIEW has no counterpart in GenericFileItem.LoadingStatus, so valueOf by name
         * across the two throws for it.
         */
        NO_PREVIEW,
        NOT_LOADED,
        LOADING,
        LOADED,
        NOT_AVAILABLE
    }

    enum class Type {
        PDF,
        IMAGE,
        UNKNOWN;
    }
}
