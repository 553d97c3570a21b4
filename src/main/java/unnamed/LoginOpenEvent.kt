package unnamed

/** Opens one login of a main screen account item. */
class LoginOpenEvent(val item: ExpandableItem, val login: LoginData) : FileCategoryItem
