/*
 * A no-argument factory that returns a value chosen by kind. The value can be a new Compose state
 * holder, a decoder DI module, a logo drawable pair, default product-name string ids, or Unit.
 * Each non-Unit kind builds a new object on every call, so a caller that needs one shared instance
 * must keep it itself.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.uikit2.R as UikitR

class ConstantProvider(
        val kind: Int
) : () -> Any? {

    // The kotlinx.serialization child-serializer kinds (0, 1, 12-14, 17-25) were the plugin's
    // generated lazies of @Serializable classes; the plugin makes them from source, so they are
    // not kept here.
    override fun invoke(): Any? =
            when (kind) {
                2 -> Unit
                3 -> mutableStateOf(false)
                4 -> mutableStateOf("")
                5 -> mutableStateOf("")
                // The module receives a kind-7 provider instead of a ready configuration, so the
                // configuration is built only when the module invokes that provider.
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
                15 -> Unit
                16 -> DefaultProductNames(
                        R.string.platform__myk__default_kpc_name,
                        R.string.platform__myk__compose_default_product_name,
                        R.string.platform__myk__compose_default_saas_name,
                        R.string.platform__myk__compose_default_kpc_url
                )
                26 -> Unit
                27 -> mutableStateOf(false)
                28 -> mutableStateOf(false)
                else -> mutableStateOf(false)
            }
}
