package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import kotlinx.coroutines.flow.StateFlow

/** The account-based activation screen's state: its component's store states. */
fun observeUiState(handler: AccountBasedActivationComponent): StateFlow<AccountBasedLicenseState> = handler.uiStates

/** The dialog the account-based activation component has open in its slot, drawn under the screen. */
@Composable
fun AccountBasedActivationChildren(component: DefaultAccountBasedActivationComponent) {
    val slot by component.dialogSlot.subscribeAsState()
    slot.child?.instance?.Render(Modifier)
}
