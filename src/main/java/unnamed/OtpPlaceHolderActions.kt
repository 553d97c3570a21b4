package unnamed

/**
 * The click target of the one-time code placeholder's buttons; OtpPlaceHolderClickListener picks
 * the action by its index.
 */
interface OtpPlaceHolderActions
