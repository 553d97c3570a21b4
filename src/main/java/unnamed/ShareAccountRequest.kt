package unnamed

import com.dorrarex.passwordmanager.share.ShareAccountData

/**
 * An account with several logins is to be shared: the item list lets the user pick one
 * (ShareFragmentObserver shows the account sheet; ShareActionHandler emits it).
 */
class ShareAccountRequest(val account: ShareAccountData) : ShareState()
