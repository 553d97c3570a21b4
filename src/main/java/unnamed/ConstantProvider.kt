package unnamed

import androidx.compose.runtime.mutableStateOf
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.main.root.component.MykRootComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.uikit2.R as UikitR

/**
 * Returns a value chosen by kind. Kinds that call mutableStateOf build a new state on every
 * invoke, so no two callers share one.
 */
class ConstantProvider(
        val kind: Int
) : () -> Any? {

    override fun invoke(): Any? =
            when (kind) {
                0 -> MykAuthErrorDialogType.PasswordBlackListed.serializer()
                1 -> SignInContext.serializer()
                // Several kinds yield Unit and carry no value.
                2 -> Unit
                3 -> mutableStateOf(false)
                4 -> mutableStateOf("")
                5 -> mutableStateOf("")
                // The module receives a provider for kind 7, not a configuration that is already
                // built.
                6 -> ComponentsMykDecoderDiConnectionModule(ConstantProvider(kind = 7) as () -> MykDecoderConfiguration)
                7 -> MykDecoderConfiguration(AesParams())
                8 -> {
                    val logo = UikitR.drawable.ic_kaspersky_logo
                    // The same drawable id fills both slots of the pair.
                    DrawableIdPair(logo, logo)
                }
                9 -> Unit
                10 -> Unit
                11 -> Unit
                12 -> SignInContext.serializer()
                13 -> MykLicensesComponent.Args.secondFieldSerializer()
                14 -> MykLicensesComponent.Args.thirdFieldSerializer()
                15 -> Unit
                16 -> DefaultProductNames(
                        R.string.platform__myk__default_kpc_name,
                        R.string.platform__myk__compose_default_product_name,
                        R.string.platform__myk__compose_default_saas_name,
                        R.string.platform__myk__compose_default_kpc_url
                )
                17 -> AutoLoginTypeArgs.serializer()
                18 -> MykRootComponent.Args.licenseFilterSerializer()
                19 -> MykRootComponent.Args.ssoListRegionSortPrioritySerializer()
                20 -> RegionModeArgs.serializer()
                21 -> MykRootComponent.Args.fifthFieldSerializer()
                22 -> MykRootComponent.Args.sixthFieldSerializer()
                23 -> MykRootComponent.Args.seventhFieldSerializer()
                24 -> MykSignInComponent.Args.secondFieldSerializer()
                25 -> SignInContext.serializer()
                26 -> Unit
                27 -> mutableStateOf(false)
                // Kinds 27, 28 and any other unlisted kind, negative ones included, all give a
                // fresh false state.
                28 -> mutableStateOf(false)
                else -> mutableStateOf(false)
            }
}
