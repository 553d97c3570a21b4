package unnamed

import android.content.Context

/**
 * The autofill session of the unlock screen: once the vault is open, KpmEnterCodeActivity hands
 * the pending fill, unsafe-fill, save or update request to the matching use case, and the result
 * observers report through [view] and [logger] before the screen closes.
 */
class AutofillAuthPresenter(
    @JvmField val context: Context,
    @JvmField val view: AutofillUi,
    @JvmField val fillUseCase: AutofillUseCase,
    @JvmField val unsafeFillUseCase: AutofillUseCase,
    @JvmField val saveUseCase: AutofillUseCase,
    /** The update use case (SwitchingAdapter, the update-fill-data use case), read back with its own type. */
    @JvmField val updateUseCase: Any,
    @JvmField val logger: AutofillLogger,
)
