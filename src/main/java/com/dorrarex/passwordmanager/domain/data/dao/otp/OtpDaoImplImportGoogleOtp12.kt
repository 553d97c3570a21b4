/*
 * Combines an import result with a restore flag by returning the result unchanged and ignoring the
 * flag.
 */
package com.dorrarex.passwordmanager.domain.data.dao.otp

import unnamed.DbConverterState as ImportResult

internal object OtpDaoImplImportGoogleOtp12 : (ImportResult, Boolean) -> ImportResult {
    override fun invoke(result: ImportResult, entitiesRestored: Boolean): ImportResult {
        return result
    }
}
