package unnamed

import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.ShortNavigationBarKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyleKt
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorrarex.platform.components.licensing.data.model.dto.SigningModeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent.Args
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Zero-argument factory: factoryId selects the value; the state holders and the ItemTouchHelper
 * are created fresh on every call.
 */
class ProviderFunction(
    val factoryId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (factoryId) {
            0 -> Args.createSerializer()
            // Ids 1-4, 7, 23, 24 and 26 produce only Unit.
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            // Fresh Compose state initialised to an empty string (id 5) or false (id 6).
            5 -> mutableStateOf("")
            6 -> mutableStateOf(false)
            7 -> Unit
            8 -> {
                val itemTouchHelper = ItemTouchHelper(OrderDocumentTouchCallback(51, 0))
                itemTouchHelper
            }
            9 -> SelectionContainerKt.`יִ`()
            10 -> SelectionRegistrarKt.`難經本義`()
            11 -> ShapesKt.`難經本義`()
            12 -> androidx.compose.material.ShapesKt.`難經本義`()
            13 -> ShortNavigationBarKt.`難經本義`()
            14 -> SignInContext.Custom.mapSerializer()
            15 -> SignInContext.Default.objectSerializer()
            16 -> SigningModeDto.serializer()
            17 -> SnackbarHostKt.`יִ`()
            18 -> androidx.compose.material3.SnackbarHostKt.`יִ`()
            19 -> SpanStyleKt.`難經本義`()
            20 -> SsoDialogType.GeneralError.createSerializer()
            21 -> SsoDialogType.SsoError.createUisErrorTypeSerializer()
            22 -> SsoDialogType.VpnConfirmExit.createSerializer()
            23 -> Unit
            24 -> Unit
            25 -> DefaultState()
            26 -> Unit
            27 -> SubscriptionStatusDto.createSerializer()
            28 -> SubscriptionStatusParamsDto.serializer()
            else -> SubscriptionStatusParamsDto.endDateTypeSerializer()
        }
    }
}
