package unnamed

/**
 * The state an auth dialog shows (AuthDialog): a progress step with its title and subtitle
 * ([TitledItem]) or a result with its title ([TitledResult]), both of which are [BaseItem2].
 */
typealias AuthDialogState = BaseItem2
