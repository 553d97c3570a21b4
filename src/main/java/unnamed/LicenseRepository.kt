package unnamed

import com.dorrarex.platform.wrappers.licensing.core.LicensingNative
import com.dorrarex.platform.wrappers.licensing.core.model.CheckInfoNative
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The native licensing client and the last licence check it reported.
 */
interface LicenseRepository {
    val checkInfoFlow: MutableStateFlow<CheckInfoNative?>

    fun licensing(): LicensingNative?
}
