/*
 * A zero-argument factory chosen by factoryId. Ids 5 and 6 give new Compose mutable states holding
 * an empty string and false, and 8 gives a new ItemTouchHelper around an
 * OrderDocumentTouchCallback. Ids 16 and 28 give DTO serializers, the other listed ids give Unit,
 * and any unlisted id gives the EndDateTypeDto serializer.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorrarex.platform.components.licensing.data.model.dto.EndDateTypeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SigningModeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ProviderFunction(
    val factoryId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (factoryId) {
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> mutableStateOf("")
            6 -> mutableStateOf(false)
            7 -> Unit
            8 -> {
                val itemTouchHelper = ItemTouchHelper(OrderDocumentTouchCallback(51, 0))
                itemTouchHelper
            }
            16 -> SigningModeDto.serializer()
            23 -> Unit
            24 -> Unit
            // 25 (DefaultState, a type that exists nowhere; no file builds this kind) dropped.
            26 -> Unit
            28 -> SubscriptionStatusParamsDto.serializer()
            else -> EndDateTypeDto.serializer()
        }
    }
}
