package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetScreen

internal class UpdateSheetComponentImpl(
    componentContext: ComponentContext,
    internal val info: UpdateInfo,
    internal val storeFactory: StoreFactoryHolder,
) : UpdateSheetComponent, ComponentContext by componentContext {
    /**
     * getStore reuses the store already kept under this class key, so the factory and the info
     * it receives only apply the first time.
     */
    internal val store: UpdateSheetStoreHolder =
        componentContext.instanceKeeper.getStore(UpdateSheetStoreHolder::class) {
            UpdateSheetStoreHolder(storeFactory, info)
        }

    override fun accept(intent: UpdateSheetIntent) = store.accept(intent)

    @Composable
    override fun Render(modifier: Modifier) {
        UpdateSheetScreen(this, modifier)
    }
}
