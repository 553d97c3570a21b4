/*
 * Defines the metadata contract that document and generic-file interfaces extend, adding naming,
 * visibility, category, size and refresh to four inherited traits.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory
import unnamed.ActiveStateCheck
import unnamed.Favoritable
import unnamed.GuidHolder

interface BaseFileMeta : INamed, GuidHolder, Favoritable, ActiveStateCheck {
    fun getFileName(): String

    fun isHidden(): Boolean

    fun refresh()

    fun getDisplayName(): String

    fun getCategory(): DocumentCategory

    fun getFileSize(): Int
}
