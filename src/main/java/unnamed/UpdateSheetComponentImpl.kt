package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheet

internal class UpdateSheetComponentImpl(
    componentContext: ComponentContext,
    private val info: UpdateInfo,
    private val storeFactory: StoreFactoryHolder,
) : UpdateSheetComponent, ComponentContext by componentContext {
    /**
     * getOrCreate reuses the holder already kept under this class key, so the factory and the info
     * it receives only apply the first time.
     */
    private val store: UpdateSheetStoreHolder =
        componentContext.instanceKeeper.getOrCreate(UpdateSheetStoreHolder::class) {
            UpdateSheetStoreHolder(storeFactory, info)
        }

    @Composable
    override fun Render(modifier: Modifier) {
        UpdateSheet(this, modifier)
    }
}
