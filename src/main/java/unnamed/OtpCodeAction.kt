package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** A one-time code row was added: the main screen scrolls to itemId, then calls onScrolled. */
class OtpCodeAction(val itemId: ItemId, val onScrolled: () -> Unit)
