/*
 * Turns the converter's state after a Google OTP import into a parse result. On success it
 * collects the stored codes whose Guids are absent from otpGuids and updates them only when
 * groupId names an existing group. It then activates every inactive one. Each of the two passes
 * runs in its own transaction, and its failure is swallowed. The new codes are split by type and
 * returned with the count of codes the converter refused. A converter failure passes its database
 * errors through unchanged.
 */
package com.dorrarex.passwordmanager.domain.data.dao.otp

import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import unnamed.OtpResult as GoogleOtpParseResult
import unnamed.OtpSuccessResult as GoogleOtpParsed
import unnamed.FailedResult as GoogleOtpUnsupported
import unnamed.DbConverterFailed as ImportFailure
import unnamed.DbConverterState as ImportResult
import unnamed.MigrationStatistics as ImportSuccess

/**
 * A null groupId skips the update pass; otpGuids lists the Guids to drop from the imported list.
 */
internal class OtpDaoImplImportGoogleOtp13(
    private val dao: OtpDaoImpl,
    private val groupId: Guid?,
    private val otpGuids: Set<Guid>
) : (ImportResult) -> GoogleOtpParseResult {
    override fun invoke(result: ImportResult): GoogleOtpParseResult {
        return when (result) {
            is ImportSuccess -> {
                val database = dao.database
                // Keep only the codes that did not exist before the import
                val imported = (dao.database.timeBasedOtpStore.allTimeBasedCodes as List<BaseOtpCode>).toMutableList().apply {
                    // Filters a copy, so the store's list is untouched; e.g. stored A, B, C with
                    // otpGuids {A} leaves B, C.
                    removeAll { xs -> otpGuids.contains(xs.getGuid()) }
                }
                // A null groupId short-circuits to null, so groupExists is false and no update
                // transaction starts.
                val groupExists = groupId?.let { database.groupStore.getGroup(it) } != null
                if (groupExists) {
                    runCatching {
                        var allUpdated = false
                        try {
                            if (database.beginTransaction()) {
                                // all stops at the first code that fails, so later codes are not
                                // updated and the transaction ends with false.
                                allUpdated = imported.all {
                                    it.setGuid(groupId)
                                    when (it) {
                                        is TimeBasedOtpCode -> {
                                            // A DbErrorException counts as a failed update, not an
                                            // abort; only a return equal to sOk's mId means
                                            // success.
                                            val updateSuccess = try {
                                                database
                                                    .nativeUpdateTimeBasedOneTimePasswordCode(it) == BlConstants.sOk.mId
                                            } catch (e: DbErrorException) {
                                                false
                                            }
                                            // Validation runs only after a successful update; a
                                            // null or invalid result makes this code fail.
                                            val timeBasedCode = if (updateSuccess) {
                                                database.timeBasedOtpStore.validateTimeBasedCode(it.getGuid())
                                            } else {
                                                null
                                            }
                                            timeBasedCode?.isValid ?: false
                                        }
                                        is HmacBasedOtpCode -> {
                                            // Same check as the time-based branch, using the HMAC
                                            // update and validateHmacCode.
                                            val updateSuccess = try {
                                                database.nativeUpdateHmacBasedOneTimePasswordCode(it) == BlConstants.sOk.mId
                                            } catch (e: DbErrorException) {
                                                false
                                            }
                                            val hmacBasedCode = if (updateSuccess) {
                                                database.timeBasedOtpStore.validateHmacCode(it.getGuid())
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
                            database.endTransaction(false)
                            throw e
                        }
                        database.endTransaction(allUpdated)
                        allUpdated
                    }.getOrDefault(false)
                }
                // Activation runs whether or not the update pass ran or succeeded.
                runCatching {
                    var activated = false
                    try {
                        if (database.beginTransaction()) {
                            imported.forEach {
                                // Active codes are skipped; each inactive one is updated in the
                                // database and in memory, so the returned lists show it active.
                                if (!it.isActive()) {
                                    database.setEntityActive(it.getGuid(), true)
                                    it.setActive(true)
                                }
                            }
                            // Set only after the loop finishes, so a throw partway ends the
                            // transaction with false.
                            activated = true
                        }
                    } catch (e: Throwable) {
                        database.endTransaction(false)
                        throw e
                    }
                    database.endTransaction(activated)
                    activated
                }.getOrDefault(false)
                // Split by runtime type; a code of neither subtype appears in neither list.
                val timeBasedCodes = ArrayList(imported.filterIsInstance<TimeBasedOtpCode>())
                val hmacBasedCodes = ArrayList(imported.filterIsInstance<HmacBasedOtpCode>())
                val importResult = result as ImportSuccess
                // The count sums the codes the import refused (the free tier's limit dialog shows
                // it), e.g. 3 time-based, 1 HMAC-based and 2 unsupported give 6.
                GoogleOtpParsed(
                    timeBasedCodes,
                    hmacBasedCodes,
                    importResult.failed.timeBasedOneTimePasswords + importResult.failed.hmacBasedOneTimePasswords + importResult.failed.unsupported
                )
            }
            is ImportFailure -> {
                // On converter failure nothing is read or changed; its dbErrors go straight into
                // the result.
                GoogleOtpUnsupported(result.dbErrors)
            }
        }
    }
}
