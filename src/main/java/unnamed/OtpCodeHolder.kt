package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

/**
 * A Result2 that carries a single BaseOtpCode entity.
 */
class OtpCodeHolder(val entity: BaseOtpCode) : Result2()
