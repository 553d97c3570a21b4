package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.model.ItemId

/**
 * Only uri and itemId are exposed as properties; code is a plain constructor parameter.
 */
class OtpImportItem
/**
 * @param code OTP code
 * @param otpUri URI string
 * @param groupId id of an existing item, or null
 */
    (code: BaseOtpCode, val otpUri: String, val groupId: ItemId?) : BaseItem()

typealias OtpImportRequest = OtpImportItem
