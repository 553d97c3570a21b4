package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import org.kodein.di.DirectDI

/**
 * One Function1 serves many call sites. caseIndex picks the branch, and captured holds that
 * branch's single value, cast to the type the branch expects. A wrong pairing fails with
 * ClassCastException. Any other index does nothing.
 */
class DispatchingLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val arg0 = p1
        return when (caseIndex) {
            2 -> {
                (captured as AgreementStoreWrapper).openSession(OnUserClickedLink(link = arg0 as String))
                return Unit
            }
            // AndroidDiConnectionModule's bindProvider<Application> { applicationProvider() }.
            4 -> return (captured as AndroidDiConnectionModule).applicationProvider()
            12 -> {
                val message = "Failed to load list for group: ${captured as ViewIdMetaItem}"
                return Unit
            }
            13 -> {
                val message = "Failed to download document by ${captured as ItemId}"
                return Unit
            }
            14 -> return (captured as DocumentItem).withStatus(arg0 as DocumentDataStatus, null)
            15 -> return (captured as DocumentFileItem).withStatus(arg0 as DocumentDataStatus)
            24 -> {
                val dto = captured as CdnResourcesVersionDto
                // Two DTOs match by id alone, so DTOs with equal ids but other differing fields
                // still count as the same resource.
                return (arg0 as CdnResourcesVersionDto).id == dto.id
            }
            else -> return Unit
        }
    }
}
