package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.model.ItemId

/**
 * Only uri and itemId are exposed as properties; code is a plain constructor parameter.
 */
class OtpImportItem
/**
 * @param code OTP code
 * @param uri URI string
 * @param itemId id of an existing item, or null
 */
    (code: BaseOtpCode, val uri: String, val itemId: ItemId?) : BaseItem()
