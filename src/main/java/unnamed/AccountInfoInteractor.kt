package unnamed

import kotlinx.coroutines.flow.Flow

import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import com.dorrarex.platform.components.myk.core.domain.models.ProductState

/** The signed-in portal account as other components read it. */
interface AccountInfoInteractor {
    fun userId(): String?

    suspend fun requestMaskedEmail(email: String): Result<OwnerEmailResult>

    suspend fun sendProductState(productState: ProductState)

    fun confirmationState(): MykConfirmationState

    /** The signed-in account's e-mail as the MyK data store keeps it. */
    fun accountInfo(): Flow<EmailAddress>
}
