/*
 * Holds only a loading-status enum, like DocumentItem's but lacking NO_PREVIEW.
 */
package com.dorrarex.passwordmanager.mainscreen.model.items

class GenericFileItem {

    enum class LoadingStatus {
        NOT_LOADED,
        LOADING,
        LOADED,
        NOT_AVAILABLE
    }
}
