package unnamed

/**
 * A login row of an account tapped in the list: the account item (passed on to ItemAction) and the
 * login.
 */
class CredentialItem(
    item: ExpandableItem,
    val login: LoginData
) : ItemAction(item)
