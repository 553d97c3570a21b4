package unnamed

import com.dorrarex.platform.wrappers.licensing.core.LicensingFactoryNative
import com.dorrarex.platform.wrappers.licensing.core.LicensingNative
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class LicensingProviderImpl(
    private val licenseFactory: LicensingFactoryNative,
) : LicensingProvider {

    private var licensing: LicensingNative? = null

    private val flow = MutableSharedFlow<StatusChangedListener>(
        replay = DEFAULT_REPLAY,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Creates the native client on first call and caches it. If the factory returns a null client,
     * nothing is cached and the next call tries again.
     */
    fun getLicensing(): LicensingNative? {
        if (licensing == null) {
            val lcn = licenseFactory.createLicensing()
            Logger.log("create native client res: ${lcn.getResult()}")

            licensing = lcn.getLicensing()
        }
        return licensing
    }

    companion object {
        const val DEFAULT_REPLAY = 0

        private val TAG: String = LicensingProviderImpl::class.java.simpleName
    }
}
