/*
 * Builds one dependency-injection object per call, with the integer kind fixed at construction
 * choosing which KSN, licensing or MyK wrapper or configurator to create. Because the factory is a
 * Function1, an instance can be passed wherever a Kodein binding lambda is expected. invoke
 * receives the binding context as an untyped receiver and casts it back. Each constructor argument
 * is resolved from the container with instance(), and its type is inferred from the constructor
 * parameter.
 */
package unnamed

import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreProductModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoveryModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoverySegmentChangedWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.lin.KsnStatisticsLinWrapper
import com.dorrarex.platform.wrappers.licensing.core.LicensingFactoryNative
import com.dorrarex.platform.wrappers.licensing.core.locator.LicensingCoreConfigurator
import com.dorrarex.platform.wrappers.myk.core.account.info.MykAccountInfoWrapper
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.distoken.MykDisTokenWrapper
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseInfoWrapper
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseWrapper
import com.dorrarex.platform.wrappers.myk.core.license.add.MykAddLicenseWrapper
import com.dorrarex.platform.wrappers.myk.core.locale.MykLocaleWrapper
import com.dorrarex.platform.wrappers.myk.core.locator.MykCoreModuleConfigurator
import com.dorrarex.platform.wrappers.myk.core.mobile.MykMobileWrapper
import com.dorrarex.platform.wrappers.myk.core.portal.MykPortalAuthTokenWrapper
import com.dorrarex.platform.wrappers.myk.core.product.name.MykLocalizedProductNameWrapper
import com.dorrarex.platform.wrappers.myk.core.region.MykRegionWrapper
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.myk.core.xmpp.MykXmppChannelWrapper
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Builds the KSN, licensing and MyK wrappers and configurators bound in the DI container. */
class PlatformWrapperFactory(private val kind: Int) : Function1<Any?, Any> {

    /**
     * The cast throws ClassCastException when the context does not match what the kind expects.
     * Kind 3 alone expects a NoArgBindingDI, and every other kind expects a DirectDI.
     */
    override fun invoke(receiver: Any?): Any {
        // Kinds 0 to 19 each map to one branch. Any other value, including negatives and 20, falls
        // to else and builds MykLicenseInfoWrapper. For example, kind 5 yields a
        // LicensingCoreConfigurator with two resolved dependencies.
        return when (kind) {
            // This is the only branch that resolves nothing from the container.
            0 -> with(receiver as DirectDI) { KsnCoreProductModuleConfigurator() }
            1 -> with(receiver as DirectDI) { KsnTimeControlWrapper(instance()) }
            2 -> with(receiver as DirectDI) { KsnDiscoveryModuleConfigurator(instance()) }
            // Kind 3 must be invoked from a no-argument binding's context, because passing a plain
            // DirectDI fails the cast.
            3 -> with(receiver as NoArgBindingDI<*>) { KsnDiscoverySegmentChangedWrapper(instance()) }
            4 -> with(receiver as DirectDI) { KsnStatisticsLinWrapper(instance()) }
            5 -> with(receiver as DirectDI) { LicensingCoreConfigurator(instance(), instance()) }
            6 -> with(receiver as DirectDI) { LicensingFactoryNative(instance(), instance()) }
            // The three instance() calls resolve in constructor parameter order, so the container
            // needs a binding for each type or resolution fails at call time.
            7 -> with(receiver as DirectDI) { MykCoreModuleConfigurator(instance(), instance(), instance()) }
            8 -> with(receiver as DirectDI) { MykAddLicenseWrapper(instance()) }
            9 -> with(receiver as DirectDI) { MykPortalAuthTokenWrapper(instance()) }
            10 -> with(receiver as DirectDI) { MykLocalizedProductNameWrapper(instance()) }
            11 -> with(receiver as DirectDI) { MykRegionWrapper(instance()) }
            12 -> with(receiver as DirectDI) { MykSessionWrapper(instance()) }
            13 -> with(receiver as DirectDI) { MykAccountInfoWrapper(instance()) }
            14 -> with(receiver as DirectDI) { MykXmppChannelWrapper(instance()) }
            15 -> with(receiver as DirectDI) { MykMobileWrapper(instance()) }
            16 -> with(receiver as DirectDI) { MykLocaleWrapper(instance()) }
            17 -> with(receiver as DirectDI) { MykConnectWrapper(instance(), instance()) }
            18 -> with(receiver as DirectDI) { MykDisTokenWrapper(instance()) }
            19 -> with(receiver as DirectDI) { MykLicenseWrapper(instance()) }
            else -> with(receiver as DirectDI) { MykLicenseInfoWrapper(instance()) }
        }
    }
}
