/*
 * A StoreBase of StoreEntry values that adds no members of its own.
 */
package unnamed

class UpdateInfoStore : StoreBase<StoreEntry>()
