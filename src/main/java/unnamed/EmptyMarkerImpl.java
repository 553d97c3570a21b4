/*
 * Implements EmptyInterface without adding any members.
 */
package unnamed;

public final class EmptyMarkerImpl implements EmptyInterface {
}
