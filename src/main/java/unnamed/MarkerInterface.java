package unnamed;

/**
 * Declares no members; implementers carry only the UpdateInfoProvider contract.
 */
public interface MarkerInterface extends UpdateInfoProvider {
}
