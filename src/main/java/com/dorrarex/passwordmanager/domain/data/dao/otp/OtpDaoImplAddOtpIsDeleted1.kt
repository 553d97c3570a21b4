/*
 * Deletes an existing OTP code by its Guid inside a transaction and returns true only if the
 * time-based store reports the removal.
 */
package com.dorrarex.passwordmanager.domain.data.dao.otp

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

internal class OtpDaoImplAddOtpIsDeleted1(private val dao: OtpDaoImpl, private val existingCode: BaseOtpCode) :
    () -> Boolean {
    override fun invoke(): Boolean {
        val database = dao.database
        return runCatching {
            var deleted = false
            try {
                if (database.beginTransaction()) {
                    deleted = database.timeBasedOtpStore.removeCode(existingCode.getGuid())
                }
            } catch (e: Throwable) {
                database.endTransaction(false)
                throw e
            }
            // Commits only when removal succeeded; a thrown error ends the transaction with false,
            // is rethrown, and getOrDefault turns it into false.
            database.endTransaction(deleted)
            deleted
        }.getOrDefault(false)
    }
}
