package unnamed

import com.dorrarex.platform.components.myk.auth.models.ActivationScenario
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant

/**
 * What the MyK wizard is opened with (the KPM root builds one per MyK screen): the common options,
 * the SSO options, the activation scenario and the licences screen's options (MykRootComponent.Args
 * is filled from them).
 */
class MykWizardSettings(
    val common: CommonOptions,
    val sso: AuthOptions,
    val activationScenario: ActivationScenario,
    val license: LicenseOptions = LicenseOptions(),
)

/**
 * The licences screen's options: its footer variant (MykRootComponent.Args' default), which
 * licences it lists (any by default) and whether the purchase button is hidden (not by default).
 */
class LicenseOptions(
    val variant: MykLicenseScreenVariant = MykLicenseScreenVariant.ButtonUseAnotherLicense,
    val filter: LicenseFilter = LicenseFilter.AnyLicense,
    val flag: Boolean = false,
)
