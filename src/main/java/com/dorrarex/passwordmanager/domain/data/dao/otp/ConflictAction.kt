/*
 * Enumerates three conflict outcomes: replace, save a copy, or abort.
 */
package com.dorrarex.passwordmanager.domain.data.dao.otp

enum class ConflictAction {
    Replace,
    SaveCopy,
    Abort
}
