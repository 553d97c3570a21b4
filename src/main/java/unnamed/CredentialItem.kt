package unnamed

/**
 * Pairs the login with the fill entity that is passed on to ItemAction.
 */
class CredentialItem(
    item: FillDataEntity,
    val login: LoginWrapper
) : ItemAction(item)
