package unnamed

/**
 * A message of the licences store (MessageReducer): the loading state (LoadingStateData), the
 * footer (FooterState) or the licences loaded (LicensesResult).
 */
sealed interface LicensesMessage
