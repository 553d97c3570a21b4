package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.myk.auth.cards.myk.component.Args
import com.dorrarex.platform.components.myk.auth.cards.myk.model.MykCardAction
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardBootstrapper
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardExecutor
import kotlinx.collections.immutable.persistentListOf

/** The account card's store (MykCardExecutor): card intents in, the card state out, dialog/url labels. */
interface MykCardStore : Store<MykCardIntent, MainScreenState, MykCardEvent>

/**
 * The account card store. The card offers account management only when the args allow it, and
 * deleting the account always; it starts disconnected with no e-mail and the sheet hidden, and the
 * bootstrapper reports the connection status and the account e-mail. Each card gets a fresh
 * executor; the reducer (StateReducer) is shared.
 */
internal class MykCardComponentImpl(
    storeFactory: StoreFactory,
    executorProvider: () -> MykCardExecutor,
    bootstrapper: MykCardBootstrapper,
    reducer: StateReducer,
    arguments: Args,
) : MykCardStore,
    Store<MykCardIntent, MainScreenState, MykCardEvent> by storeFactory.create(
        name = MykCardStore::class.simpleName,
        initialState = MainScreenState(
            actions = if (arguments.isManageAccountAvailable) {
                persistentListOf(MykCardAction.ManageAccount, MykCardAction.DeleteAccount)
            } else {
                persistentListOf(MykCardAction.DeleteAccount)
            },
            isConnected = false,
            email = "",
            isShowBottomSheet = false,
        ),
        bootstrapper = bootstrapper,
        executorFactory = executorProvider,
        reducer = { msg: AccountChange -> reducer.combine(this, msg) as MainScreenState },
    )
