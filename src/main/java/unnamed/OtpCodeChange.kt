/*
 * An OtpCodeResult holding two BaseOtpCode values: entity and deleted.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

class OtpCodeChange(val entity: BaseOtpCode, val deleted: BaseOtpCode) : OtpCodeResult()
