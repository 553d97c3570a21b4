package unnamed;

/**
 * Declares no members; implementers carry only the UpdateInfoProvider contract. The update sheet's
 * error states (NoConnection, NotEnoughSpace, Unknown) implement it.
 */
public interface MarkerInterface extends UpdateInfoProvider {
}
