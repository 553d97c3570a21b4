package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

/** A one-time code was saved: the main screen scrolls to its entity (MainScreenActionHandler). */
class GuidState(val entity: BaseOtpCode) : BaseItem()

/** Saving a one-time code failed: the main screen shows a snackbar. */
class SnackbarState : BaseItem()

/** The OTP import needs a synced vault first: the main screen shows the sync dialog. */
class PlaceholderComponent : BaseItem()
