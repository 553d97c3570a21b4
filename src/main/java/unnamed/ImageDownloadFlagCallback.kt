package unnamed

import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback
import com.dorrarex.passwordmanager.bl.ServiceLocator
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A callback that sets the corresponding flags in the lists
 */
class ImageDownloadFlagCallback(
    index: Ref.IntRef,
    @JvmField val successFlags: ArrayList<AtomicBoolean>,
    @JvmField val resultFlags: ArrayList<AtomicBoolean>,
    serviceLocator: ServiceLocator
) : ImageDownloadResultCallback(serviceLocator) {

    /**
     * Copied from the IntRef at construction, so later changes to the ref do not move this index.
     */
    @JvmField
    val index: Int = index.element

    override fun completeDownload(result: Boolean) {
        super.completeDownload(result)

        // Both flags for the index are set together under the successFlags monitor.
        synchronized(successFlags) {
            // Set the corresponding flag and the result in the lists
            successFlags[index].set(true)
            resultFlags[index].set(result)
        }
    }
}
