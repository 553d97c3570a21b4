package com.dorrarex.passwordmanager.domain.data.dao.otp

import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import unnamed.GoogleOtpParseResult
import unnamed.GoogleOtpParsed
import unnamed.GoogleOtpUnsupported
import unnamed.ImportFailure
import unnamed.ImportResult
import unnamed.ImportSuccess

/**
 * Turns an import result into parse output. New codes move into the target group if it exists,
 * then get activated.
 */
private class OtpDaoImplImportGoogleOtp13(
    private val dao: OtpDaoImpl,
    private val groupId: Guid?,
    private val otpGuids: Set<Guid>
) : (ImportResult) -> GoogleOtpParseResult {
    override fun invoke(result: ImportResult): GoogleOtpParseResult {
        return when (result) {
            is ImportSuccess -> {
                val database = dao.database
                // Keep only the codes that did not exist before the import
                val imported = dao.database.otpRepository.getAllCodes().apply {
                    removeAll { xs -> otpGuids.contains(xs.getGuid()) }
                }
                // A null groupId, or a guid with no stored group, skips the reassignment.
                val groupExists = groupId?.let { database.groupRepository.getGroup(it) } != null
                if (groupExists) {
                    runCatching {
                        var allUpdated = false
                        try {
                            if (database.beginTransaction()) {
                                // all() stops at the first code that fails, and the transaction
                                // then ends without committing.
                                allUpdated = imported.all {
                                    it.setGroupGuid(groupId)
                                    when (it) {
                                        is TimeBasedOtpCode -> {
                                            // A status other than sOk, or a DbErrorException,
                                            // counts as a failed update; validation runs only
                                            // after a successful one.
                                            val updateSuccess = try {
                                                database.otpRepository.nativeDb()
                                                    .nativeUpdateTimeBasedOneTimePasswordCode(it) == BlConstants.sOk.mId
                                            } catch (e: DbErrorException) {
                                                false
                                            }
                                            val timeBasedCode = if (updateSuccess) {
                                                database.otpRepository.validateTimeBased(it.getGuid())
                                            } else {
                                                null
                                            }
                                            // A missing or invalid validated code fails the whole
                                            // batch.
                                            timeBasedCode?.isValid ?: false
                                        }
                                        is HmacBasedOtpCode -> {
                                            val updateSuccess = try {
                                                database.otpRepository.nativeDb().nativeUpdateHmacBasedOneTimePasswordCode(it) == BlConstants.sOk.mId
                                            } catch (e: DbErrorException) {
                                                false
                                            }
                                            val hmacBasedCode = if (updateSuccess) {
                                                database.otpRepository.validateHmacBased(it.getGuid())
                                            } else {
                                                null
                                            }
                                            hmacBasedCode?.isValid ?: false
                                        }
                                        else -> false
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any other exception ends the transaction with false, then rethrows
                            // so runCatching yields false.
                            database.endTransaction(false)
                            throw e
                        }
                        database.endTransaction(allUpdated)
                        allUpdated
                    }.getOrDefault(false)
                }
                // Activation runs even when the group step failed or was skipped; only inactive
                // codes are written.
                runCatching {
                    var activated = false
                    try {
                        if (database.beginTransaction()) {
                            imported.forEach {
                                if (!it.isActive()) {
                                    database.setEntityActive(it.getGuid(), true)
                                    // Mirrors the stored flag on the in-memory object so the
                                    // returned lists show the codes as active.
                                    it.setActive(true)
                                }
                            }
                            // Commits only if the transaction began and no write threw.
                            activated = true
                        }
                    } catch (e: Throwable) {
                        database.endTransaction(false)
                        throw e
                    }
                    database.endTransaction(activated)
                    activated
                }.getOrDefault(false)
                val timeBasedCodes = imported.filterIsInstance<TimeBasedOtpCode>()
                val hmacBasedCodes = imported.filterIsInstance<HmacBasedOtpCode>()
                val importResult = result as ImportSuccess
                // The count sums added, updated and skipped entries, e.g. 3 added, 1 updated and 2
                // skipped give 6.
                GoogleOtpParsed(
                    timeBasedCodes,
                    hmacBasedCodes,
                    importResult.statistics.added + importResult.statistics.updated + importResult.statistics.skipped
                )
            }
            is ImportFailure -> {
                // Failures carry their reason through unchanged.
                GoogleOtpUnsupported(result.reason)
            }
        }
    }
}
