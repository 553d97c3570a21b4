/*
 * Combines MergeableState and TextState into one type without adding any members.
 */
package unnamed;

public interface MergedInterface extends MergeableState, TextState {
}
