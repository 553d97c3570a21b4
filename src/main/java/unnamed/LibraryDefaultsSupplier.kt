/*
 * Supplies one value per index when invoked, chosen by a when over defaultsIndex. The supplier
 * keeps no cache: each invoke calls the chosen source again. Indexes 5, 13 and 17 yield Unit, and
 * any index outside 0 to 28, negatives included, falls through to the SecretCodeComponent
 * serializer.
 */
package unnamed

import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.saveable.SaveableStateHolderKt
import androidx.compose.runtime.saveable.SaveableStateRegistryKt
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.savedstate.internal.SavedStateRegistryImpl

import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegistrationDataArgs
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent

import kotlin.text.Regex

/**
 * defaultsIndex is fixed at construction, so one instance always supplies from the same branch.
 */
class LibraryDefaultsSupplier(private val defaultsIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (defaultsIndex) {
            // Index 0 asks AppServices for the defaults of the Default strings variant.
            0 -> AppServices.getDefaultsPerVariant(StringsVariant.Default)
            1 -> NavBackStackEntryImpl.`יּ`()
            2 -> NavBackStackEntryImpl.`יִ`()
            3 -> NavigationBarKt.ᗮ()
            4 -> NavigationRailKt.ᐟ()
            5 -> Unit
            // A new Regex is compiled on every invoke; it matches a parenthesized run of digits
            // with any surrounding whitespace, so in "Item (12) " it matches " (12) " and group 1
            // captures "(12)".
            6 -> Regex("\\s*(\\(\\d+\\))\\s*")
            7 -> OverscrollConfiguration_androidKt.難經本義()
            8 -> CompositionDefaults.defaultValue()
            9 -> DefaultHolder.INSTANCE
            10 -> PlatformSelectionBehaviors_androidKt.`יִ`()
            11 -> PreviewAnimationClock.難經本義()
            12 -> PreviewAnimationClock.ᐡ()
            13 -> Unit
            14 -> PullToRefreshKt.`יִ`()
            // Indexes 15 and 16 both draw from QrCodeComponent.Args, one for its own serializer
            // and one for its child serializer.
            15 -> QrCodeComponent.Args.createSerializer()
            16 -> QrCodeComponent.Args.createChildSerializer()
            17 -> Unit
            18 -> ReceiveContentConfigurationKt.難經本義()
            19 -> RegionModeArgs.Default.createSerializer()
            20 -> RegistrationDataArgs.createSerializer()
            21 -> RippleKt.難經本義()
            22 -> androidx.compose.material.RippleKt.難經本義()
            23 -> RippleThemeKt.難經本義()
            24 -> SaveableStateHolderKt.難經本義()
            25 -> SaveableStateRegistryKt.難經本義()
            26 -> SavedStateRegistryImpl.`יִ`()
            27 -> ScaffoldKt.`יּ`()
            28 -> SearchBarDefaults.ᔈ()
            else -> SecretCodeComponent.Args.createSerializer()
        }
    }
}
