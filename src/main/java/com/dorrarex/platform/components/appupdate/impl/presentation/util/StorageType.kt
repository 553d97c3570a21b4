/*
 * Two-value enum separating INTERNAL from EXTERNAL storage, with no fields or behaviour.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.util

enum class StorageType {
    INTERNAL,
    EXTERNAL
}
