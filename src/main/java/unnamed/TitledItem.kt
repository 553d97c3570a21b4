package unnamed

/**
 * An auth dialog's progress step (the AuthDialogTypeInProgress states): both are string resource
 * ids rather than text.
 */
interface TitledItem : BaseItem2 {
    val subtitle: Int
    val title: Int
}
