/*
 * Creates the native licensing client lazily from the factory, logs the factory's result code, and
 * caches the client for later calls. It also exposes check info as a state flow that starts at
 * null. Listener events go through a shared flow that replays nothing and buffers two items.
 */
package unnamed

import com.dorrarex.platform.wrappers.licensing.core.LicensingFactoryNative
import com.dorrarex.platform.wrappers.licensing.core.LicensingNative
import com.dorrarex.platform.wrappers.licensing.core.model.CheckInfoNative
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LicensingProviderImpl(
    private val licenseFactory: LicensingFactoryNative,
) : LicenseRepository {

    /**
     * This stays null until licensing() succeeds, and a null client from the factory leaves it
     * null so that the next call tries again.
     */
    private var licensing: LicensingNative? = null

    override val checkInfoFlow = MutableStateFlow<CheckInfoNative?>(null)

    /**
     * Because overflow drops the oldest item, emitting never suspends, and only collectors present
     * at emission time see an event.
     */
    private val flow = MutableSharedFlow<StatusChangedListener>(
        replay = DEFAULT_REPLAY,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun licensing(): LicensingNative? {
        if (licensing == null) {
            val lcn = licenseFactory.createLicensing()
            Logger.log("create native client res: ${lcn.result}")

            licensing = lcn.licensing
        }
        return licensing
    }

    companion object {
        const val DEFAULT_REPLAY = 0

        private val TAG: String = LicensingProviderImpl::class.java.simpleName
    }
}
