/*
 * Holds the connection and account info interactors for the MykInteractors interface.
 */
package unnamed

internal class MykInteractorsImpl(
    val mykConnectionInteractor: MykConnectionInteractor,
    val mykInfoInteractor: AccountInfoInteractor,
): MykInteractors
