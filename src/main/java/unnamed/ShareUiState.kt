package unnamed

/**
 * The share result the list fragments show as a snackbar (ShareFragmentObserver): the error or the
 * success text, and the callback of the snackbar's action (ViewClickListener kind 5).
 */
class ShareUiState(val isError: Boolean, val action: () -> Unit) : ConsumableEffect()
