package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialogExecutor

/**
 * The activation success dialog's store (ScopeMarker, which ActivationSuccessDialogComponent keeps
 * in its instance keeper), built by MVIKotlin's store factory: named after this class, it starts
 * from an empty dialog state, bootstraps the one ActivationSuccessAction and reduces each
 * ResultReceived through the reducer.
 */
@Suppress("UNCHECKED_CAST")
class StoreWrapper(
    storeFactory: ActivationAnalytics,
    executor: ActivationSuccessDialogExecutor,
    reducer: MessageReducer3,
) : ScopeMarker, Store<Any, Any, Any> by (storeFactory.create<Nothing, ActivationSuccessAction, ResultReceived, ActivationSuccessDialogState, Nothing>(
    name = StoreWrapper::class.simpleName,
    initialState = ActivationSuccessDialogState(null),
    bootstrapper = SimpleBootstrapper(ActivationSuccessAction),
    executorFactory = { executor },
    reducer = { msg -> reducer.combine(this, msg) as ActivationSuccessDialogState },
) as Store<Any, Any, Any>)
