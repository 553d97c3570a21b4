/*
 * Returns the Guid of a BaseOtpCode, for use with map or associateBy over lists of codes.
 */
package com.dorrarex.passwordmanager.domain.data.dao.otp

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Guid

internal object OtpDaoImplImportGoogleOtpOtpGuids1 : (BaseOtpCode) -> Guid {
    override fun invoke(it: BaseOtpCode): Guid {
        return it.getGuid()
    }
}
