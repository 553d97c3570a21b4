package unnamed

/** The main screen's one-time code placeholder actions; owner is the MainScreenFragment. */
class MainScreenOtpPlaceHolderActions(val owner: Any) : OtpPlaceHolderActions
