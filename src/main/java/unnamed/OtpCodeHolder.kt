package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

/**
 * An OtpCodeResult that carries a single BaseOtpCode entity.
 */
class OtpCodeHolder(val entity: BaseOtpCode) : OtpCodeResult()
