package unnamed

/**
 * Exists only to capture TypeReference's type argument. The Int constructor ignores its value.
 */
class PasswordListItem() : TypeReference<Item>() {
    constructor(i: Int) : this()
}
